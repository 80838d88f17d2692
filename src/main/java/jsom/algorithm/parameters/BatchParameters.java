/*
 * Holds batch training settings: an iteration count, the metric for comparing patterns, and the
 * neighborhood function. The constructor checks each argument once and no setters exist, so the
 * getters return the stored values unchecked.
 */
package jsom.algorithm.parameters;

public class BatchParameters implements Parameters {
  private int          _iterations = 0;
  private Metric       _metric = null;
  private Neighborhood _neighborhood = null;

  public BatchParameters(int iterations,
                         Metric metric, Neighborhood neighborhood) {
    // Zero iterations is accepted; only negative counts fail.
    if (iterations < 0) {
      throw new IllegalArgumentException
        ("iterations cannot be less than zero: " + iterations);
    }
    if (metric == null) {
      throw new NullPointerException("metric was null");
    }
    if (neighborhood == null) {
      throw new NullPointerException("neighborhood was null");
    }

    _iterations = iterations;
    _metric = metric;
    _neighborhood = neighborhood;
  }

  public int getIterations() {
    return _iterations;
  }

  public Metric getMetric() {
    return _metric;
  }

  public Neighborhood getNeighborhood() {
    return _neighborhood;
  }
}

/*
 * Bundles the five settings a flow run draws on: iteration count, metric, model updater,
 * neighborhood function and pattern selector. Every argument is checked in the constructor and no
 * setters exist, so each getter returns the same object throughout the instance's life.
 */
package jsom.algorithm.parameters;

public class FlowParameters implements Parameters {
  private int             _iterations = 0;
  private Metric          _metric = null;
  private ModelUpdater    _modelUpdater = null;
  private Neighborhood    _neighborhood = null;
  private PatternSelector _patternSelector = null;

  public FlowParameters(int iterations,
                        Metric metric, ModelUpdater updater,
                        Neighborhood neighborhood, PatternSelector selector) {
    // Zero iterations passes. The null checks follow argument order, so the first null argument is
    // the one named in the exception.
    if (iterations < 0) {
      throw new IllegalArgumentException
        ("iterations cannot be less than zero: " + iterations);
    }
    if (metric == null) {
      throw new NullPointerException("metric was null");
    }
    if (updater == null) {
      throw new NullPointerException("updater was null");
    }
    if (neighborhood == null) {
      throw new NullPointerException("neighborhood was null");
    }
    if (selector == null) {
      throw new NullPointerException("selector was null");
    }

    _iterations = iterations;
    _metric = metric;
    _modelUpdater = updater;
    _neighborhood = neighborhood;
    _patternSelector = selector;
  }

  public int getIterations() {
    return _iterations;
  }

  public Metric getMetric() {
    return _metric;
  }

  public ModelUpdater getModelUpdater() {
    return _modelUpdater;
  }

  public Neighborhood getNeighborhood() {
    return _neighborhood;
  }

  public PatternSelector getPatternSelector() {
    return _patternSelector;
  }
}

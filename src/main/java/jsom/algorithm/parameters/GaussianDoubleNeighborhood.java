/*
 * Weights two double patterns with an exponential falloff over their Euclidean distance. The
 * learning rate at that iteration sets both the peak height and the width. Every instance measures
 * distance through the shared EuclideanDoubleMetric.
 */
package jsom.algorithm.parameters;

import jsom.data.DoublePattern;
import jsom.data.Pattern;

public class GaussianDoubleNeighborhood implements Neighborhood {
  private Metric       _metric = null;
  private LearningRate _rate = null;

  public GaussianDoubleNeighborhood(LearningRate rate) {
    if (rate == null) {
      throw new NullPointerException("rate was null");
    }

    _rate = rate;
    _metric = EuclideanDoubleMetric.getInstance();
  }

  public double calculate(Pattern one, Pattern two, int iteration) {
    double result = 0, alpha = 0;
    DoublePattern done = (DoublePattern) one;
    DoublePattern dtwo = (DoublePattern) two;

    if ((one == null) || (two == null)) {
      throw new NullPointerException
        ("both patterns must be non-null: one=" + one + " two=" + two);
    }
    if (done.pattern.length != dtwo.pattern.length) {
      throw new IllegalArgumentException
        ("both patterns must be of same length: " +
         "one's length = " + done.pattern.length + ", " +
         "two's length = " + dtwo.pattern.length);
    }

    if (iteration < 0) {
      throw new IllegalArgumentException
        ("iteration must be greater " +
         "than zero, not " + iteration);
    }

    alpha = _rate.calculate(iteration);
    // Alpha scales the peak and widens the curve: alpha 1 at distance 2 gives 1*exp(-2/2) ≈ 0.368.
    // A zero alpha makes the exponent's divisor zero.
    result = 
      alpha*Math.exp((-1*_metric.compare(one, two))/(2.0*alpha*alpha));

    return result;
  }

  public static GaussianDoubleNeighborhood getInstance(LearningRate rate) {
    return new GaussianDoubleNeighborhood(rate);
  }

}

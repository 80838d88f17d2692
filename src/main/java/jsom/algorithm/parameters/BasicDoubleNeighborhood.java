/*
 * Weights two double patterns by distance. The weight is zero outside a radius that shrinks
 * linearly with the iteration. Inside the radius it is the learning rate divided by the Euclidean
 * distance. Distances always come from the shared EuclideanDoubleMetric instance, and the supplied
 * LearningRate gives the per-iteration scale.
 */
package jsom.algorithm.parameters;

import jsom.data.DoublePattern;
import jsom.data.Pattern;

public class BasicDoubleNeighborhood implements Neighborhood {
  private Metric       _metric = null;
  private LearningRate _rate = null;
  private double       _initialValue = 0.0;
  private double       _finalValue = 0.0;
  private int          _iterations = 0;

  private BasicDoubleNeighborhood(double initialValue, double finalValue,
                                  int iterations, LearningRate rate) {
    if (initialValue < 0.0)
      throw new IllegalArgumentException
        ("initialValue must be greater " +
         "than zero, not " + initialValue);
    if (finalValue < 0.0)
      throw new IllegalArgumentException
        ("finalValue must be greater " +
         "than zero, not " + finalValue);
    if (initialValue < finalValue)
      throw new IllegalArgumentException
        ("initialValue must be greater " +
         "than finalValue");

    if (iterations < 0.0)
      throw new IllegalArgumentException
        ("iterations must be greater " +
         "than zero, not " + iterations);

    if (rate == null) {
      throw new NullPointerException("rate was null");
    }

    _initialValue = initialValue;
    _finalValue = finalValue;
    _iterations = iterations;
    _rate = rate;
    _metric = EuclideanDoubleMetric.getInstance();
  }

  public double calculate(Pattern one, Pattern two, int iteration) {
    double result = 0, dist = 0;
    // Casting runs before the null check; casting null succeeds, but any other Pattern type throws
    // ClassCastException here.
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

    // the neighborhood radius shrinks linearly from initial to final value
    dist = _metric.compare(one, two);
    // Radius example: initial 4, final 1, 6 iterations gives 4 - 3*(3/6) = 2.5 at iteration 3, so
    // only distances below 2.5 get a nonzero weight.
    if (dist < (_initialValue - iteration*((_initialValue - _finalValue)/_iterations))) {
      // Identical patterns take the plain learning rate and skip the division below.
      if (dist == 0) {
	result = _rate.calculate(iteration);
      } else {
	// Adding Double.MIN_VALUE keeps the divisor positive; distance 2 with rate 0.4 yields 0.2.
	result = (1.0/(dist + Double.MIN_VALUE)) *
	  _rate.calculate(iteration);
      }
    }
    return result;
  }

  /**
   * Each call builds a new instance; the constructor rejects negative values, an initial value
   * below the final one, and a null rate.
   */
  public static BasicDoubleNeighborhood
    getInstance(double initialValue, double finalValue, int iterations,
		LearningRate rate) {
    return new BasicDoubleNeighborhood(initialValue, finalValue, iterations, rate);
  }
}

/*
 * Decays a learning rate geometrically, from the initial value at iteration 0 to the final value
 * at the set iteration count. It keeps shrinking past that count with no floor.
 */
package jsom.algorithm.parameters;

public class ExponentialLearningRate implements LearningRate {
  private double _initialValue = 0.0;
  private double _finalValue = 0.0;
  private int    _iterations = 0;

  public ExponentialLearningRate(double initialValue, double finalValue,
                                 int iterations) {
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

    _initialValue = initialValue;
    _finalValue = finalValue;
    _iterations = iterations;
  }

  public double calculate(int iteration) {
    // Example: initial 1.0, final 0.01, 100 iterations gives 1.0 * 0.01^0.5 = 0.1 at iteration 50
    // and 0.0001 at iteration 200. A zero initial value or zero iterations makes a division yield
    // NaN or infinity.
    return
      _initialValue*Math.pow(_finalValue/_initialValue,
			     ((double)iteration/(double)_iterations));
  }

  public static ExponentialLearningRate
    getInstance(double initialValue, double finalValue, int iterations) {
    return new ExponentialLearningRate(initialValue, finalValue, iterations);
  }

}

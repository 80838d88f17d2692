/*
 * Computes a learning rate that falls linearly from the initial value toward zero over the set
 * number of iterations, then returns the final value from that iteration on. Instances come only
 * from getInstance, which passes the arguments through the private constructor's range checks.
 */
package jsom.algorithm.parameters;

public class BasicDoubleLearningRate implements LearningRate {
  private double _initialValue = 0.0;
  private double _finalValue = 0.0;
  private int    _iterations = 0;

  private BasicDoubleLearningRate(double initialValue, double finalValue,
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
    if (iteration < 0)
      throw new IllegalArgumentException
        ("iteration must be greater " +
         "than zero, not " + iteration);

    if (iteration < _iterations) {
      // The cast keeps the division fractional. Example: initial 0.5 over 100 iterations gives 0.5
      // at iteration 0 and 0.25 at iteration 50.
      return _initialValue * (1 - (iteration/(double)_iterations));
    } else {
      return _finalValue;
    }
  }

  public static BasicDoubleLearningRate
    getInstance(double initialValue, double finalValue, int iterations) {
    return new BasicDoubleLearningRate(initialValue, finalValue, iterations);
  }
}

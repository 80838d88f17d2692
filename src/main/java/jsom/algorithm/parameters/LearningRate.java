/*
 * Maps an iteration number to a rate that neighborhoods scale by.
 */
package jsom.algorithm.parameters;

public interface LearningRate {
  public double calculate(int iteration);
}

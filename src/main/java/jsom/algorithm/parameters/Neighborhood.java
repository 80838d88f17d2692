/*
 * Weights the influence between two patterns at a given iteration.
 */
package jsom.algorithm.parameters;

import jsom.data.Pattern;

public interface Neighborhood {
  public double calculate(Pattern one, Pattern two, int iteration);
}

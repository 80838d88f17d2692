/*
 * Compares two patterns; each implementation defines the score's sense.
 */
package jsom.algorithm.parameters;

import jsom.data.Pattern;

public interface Metric {
  public double compare(Pattern one, Pattern two);
}

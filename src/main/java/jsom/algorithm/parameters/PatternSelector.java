/*
 * Chooses the training pattern for a given index from the data.
 */
package jsom.algorithm.parameters;

import jsom.data.Data;
import jsom.data.Pattern;

public interface PatternSelector {
  public Pattern select(int index, Data data);
}

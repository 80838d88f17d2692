/*
 * Adjusts one model toward an input, given the best model and a neighborhood.
 */
package jsom.algorithm.parameters;

import jsom.data.Model;
import jsom.data.Pattern;

public interface ModelUpdater {
  public void update(Model bestModel, Model model, Pattern input,
                     Neighborhood neighborhood, int iteration);
}

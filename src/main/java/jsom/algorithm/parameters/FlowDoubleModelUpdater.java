/*
 * Moves one model's weight vector toward an input pattern by a factor from the neighborhood
 * function. The model's pattern array is changed in place, so the caller sees the new weights
 * through the Model itself. One lazily created instance is shared.
 */
package jsom.algorithm.parameters;

import jsom.data.DoublePattern;
import jsom.data.Model;
import jsom.data.Pattern;

public class FlowDoubleModelUpdater implements ModelUpdater {
  private static FlowDoubleModelUpdater _instance = null;

  private FlowDoubleModelUpdater() {}

  public static FlowDoubleModelUpdater getInstance() {
    if (_instance == null) {
      _instance = new FlowDoubleModelUpdater();
    }
    return _instance;
  }

  public void update(Model bestModel, Model model, Pattern input,
                     Neighborhood neighborhood, int iteration) {
    double[] mi = null, mc = null, x = null;
    double hci = 0.0;

    if ((bestModel == null) ||
        (model == null) ||
        (input == null) ||
        (neighborhood == null)) {
      throw new NullPointerException
        ("arguments must not be null: " +
         "bestModel = " + bestModel + ", " +
         "model = " + model + ", " +
         "input = " + input + ", " +
         "neighborhood = " + neighborhood);
    }

    mi = ((DoublePattern) model.getPattern()).pattern;
    mc = ((DoublePattern) bestModel.getPattern()).pattern;
    x =  ((DoublePattern) input).pattern;

    if ((mi.length != mc.length) || (mi.length != x.length)) {
      throw new IllegalArgumentException
        ("patterns must have same length: " +
         "bestModel's length = " + mc.length + ", " +
         "model's length = " + mi.length + ", " +
         "input's length = " + x.length);
    }

    // The neighborhood compares the two models' node patterns, not their weight vectors, so the
    // step size depends on where the node lies relative to the best model's node.
    hci = neighborhood.calculate(bestModel.getNode().getPattern(),
                                 model.getNode().getPattern(),
                                 iteration);

    for (int i = 0; i < mi.length; i++) {
      // With hci 0.5, weight 2 and input 4 becomes 3; hci 1 copies the input outright.
      mi[i] += hci*(x[i] - mi[i]);
    }
  }

}

/*
 * Checks the parameter parts one by one with small hand-computed cases: metrics, learning rates,
 * neighbourhood weights, the flow model update, the pattern selector and the argument checks of
 * the parameter sets.
 */
package jsom.algorithm.parameters;

import static org.junit.Assert.*;

import org.junit.Test;

import jsom.data.BasicDoubleData;
import jsom.data.DoubleModel;
import jsom.data.DoubleNode;
import jsom.data.DoublePattern;
import jsom.data.Pattern;

public class ParametersTest {

  private static Pattern p(double... values) {
    return new DoublePattern(values);
  }

  @Test
  public void metricsCompareEqualLengthPatterns() {
    // The 3-4-5 triangle gives Euclidean distance 5, and the dot product is 1·3 + 2·4 = 11.
    assertEquals(5, EuclideanDoubleMetric.getInstance().compare(p(0, 0), p(3, 4)), 1e-12);
    assertEquals(11, DotProductDoubleMetric.getInstance().compare(p(1, 2), p(3, 4)), 1e-12);
    assertThrows(IllegalArgumentException.class,
      () -> EuclideanDoubleMetric.getInstance().compare(p(1), p(1, 2)));
    assertThrows(IllegalArgumentException.class,
      () -> DotProductDoubleMetric.getInstance().compare(p(1), p(1, 2)));
  }

  @Test
  public void learningRatesFollowTheirValues() {
    LearningRate basic = BasicDoubleLearningRate.getInstance(0.5, 0.01, 100);
    assertEquals(0.5, basic.calculate(0), 1e-12);
    // The rate falls from 0.5 at iteration 0 to 0.25 at 50 and 0.01 at 100, and stays at 0.01
    // beyond the last iteration.
    assertEquals(0.25, basic.calculate(50), 1e-12);
    assertEquals(0.01, basic.calculate(100), 1e-12);
    assertEquals(0.01, basic.calculate(150), 1e-12);
    // Halfway through, the exponential rate is the geometric mean of 1 and 0.01, the square root
    // of 0.01.
    assertEquals(0.1, ExponentialLearningRate.getInstance(1, 0.01, 100).calculate(50), 1e-12);
    assertThrows(IllegalArgumentException.class, () -> basic.calculate(-1));
    assertThrows(IllegalArgumentException.class,
      () -> BasicDoubleLearningRate.getInstance(-1, 0, 10));
    assertThrows(IllegalArgumentException.class,
      () -> ExponentialLearningRate.getInstance(0.1, 0.5, 10));
  }

  @Test
  public void neighborhoodsWeighByDistance() {
    LearningRate rate = iteration -> 0.8;
    Neighborhood basic = BasicDoubleNeighborhood.getInstance(5, 1, 100, rate);
    // Radius 3 at iteration 50.
    assertEquals(0.8, basic.calculate(p(1, 1), p(1, 1), 50), 1e-12);
    // Inside the radius the expected weight is the rate over the distance, 0.8 / 2 = 0.4; a
    // distance equal to the radius 3 already gives 0.
    assertEquals(0.4, basic.calculate(p(0, 0), p(0, 2), 50), 1e-12);
    assertEquals(0, basic.calculate(p(0, 0), p(0, 3), 50), 0);
    // At iteration 0 the radius is still 5, so distance 3.5 counts.
    assertEquals(0.8 / 3.5, basic.calculate(p(0, 0), p(0, 3.5), 0), 1e-12);
    // With rate 1 and distance 2, the Gaussian weight is e to the -1.
    assertEquals(Math.exp(-1),
      GaussianDoubleNeighborhood.getInstance(iteration -> 1).calculate(p(0, 0), p(0, 2), 7),
      1e-12);
    assertThrows(IllegalArgumentException.class, () -> basic.calculate(p(0), p(0, 0), 0));
  }

  @Test
  public void flowPartsUpdateAndSelect() {
    DoubleModel model = new DoubleModel(new DoublePattern(new double[] {2, 6}),
      new DoubleNode(new DoublePattern(new double[] {0})));
    // Weight 0.5 moves the model halfway to (4, 6): 2 + 0.5 × (4 − 2) = 3 while 6 stays, written
    // into the model's own array.
    FlowDoubleModelUpdater.getInstance().update(model, model, p(4, 6), (one, two, k) -> 0.5, 0);
    assertArrayEquals(new double[] {3, 6}, model.pattern.pattern, 1e-12);

    BasicDoubleData data = new BasicDoubleData(new double[][] {{0}, {1}, {2}, {3}, {4}});
    // Asked for iteration 7 over five rows, the selector returns row 2 itself, not a copy.
    assertSame(data.get(2), BasicPatternSelector.getInstance().select(7, data));
  }

  @Test
  public void parametersRejectNegativeIterationsAndNullParts() {
    Metric metric = EuclideanDoubleMetric.getInstance();
    ModelUpdater updater = FlowDoubleModelUpdater.getInstance();
    Neighborhood neighborhood = GaussianDoubleNeighborhood.getInstance(iteration -> 1);
    PatternSelector selector = BasicPatternSelector.getInstance();
    assertThrows(IllegalArgumentException.class,
      () -> new FlowParameters(-1, metric, updater, neighborhood, selector));
    assertThrows(NullPointerException.class,
      () -> new FlowParameters(1, metric, updater, neighborhood, null));
    assertThrows(IllegalArgumentException.class,
      () -> new BatchParameters(-1, metric, neighborhood));
    assertThrows(NullPointerException.class, () -> new BatchParameters(1, null, neighborhood));
  }
}

/*
 * Shared fixtures, also imported by ControllableAlgorithmTest: six two-dimensional points, a 2 × 2
 * map, flow and batch parameter builders and a neighbourhood that records iterations. Training is
 * judged by each point moving closer to its nearest model. One batch iteration is checked exactly
 * on a one-dimensional case, and further tests stop a long run and run algorithms through the
 * Runnable wrappers.
 */
package jsom.algorithm;

import static org.junit.Assert.*;

import org.junit.Test;

import jsom.BasicMap;
import jsom.Map;
import jsom.algorithm.parameters.BasicDoubleNeighborhood;
import jsom.algorithm.parameters.BasicPatternSelector;
import jsom.algorithm.parameters.BatchParameters;
import jsom.algorithm.parameters.EuclideanDoubleMetric;
import jsom.algorithm.parameters.ExponentialLearningRate;
import jsom.algorithm.parameters.FlowDoubleModelUpdater;
import jsom.algorithm.parameters.FlowParameters;
import jsom.algorithm.parameters.GaussianDoubleNeighborhood;
import jsom.algorithm.parameters.Neighborhood;
import jsom.data.AdjacentIntegerData;
import jsom.data.BasicDoubleData;
import jsom.data.DoubleData;
import jsom.data.DoublePattern;
import jsom.data.LatticeDoubleData;
import jsom.data.Pattern;
import jsom.data.RandomDoubleData;
import jsom.event.AlgorithmListener;

public class TrainingTest {

  /** Two clusters far from the random models in [-1, 1). */
  static final DoubleData DATA = new BasicDoubleData(new double[][] {
    {5, 5}, {5.5, 5}, {5, 5.5}, {-5, -5}, {-5.5, -5}, {-5, -5.5}});

  /** Records the last iteration that a training loop asked it about. */
  static class CountingNeighborhood implements Neighborhood {
    /**
     * Volatile, because the training thread writes it while test threads poll it; -1 until the
     * first call.
     */
    volatile int last = -1;
    private final Neighborhood _neighborhood;

    CountingNeighborhood(int iterations) {
      _neighborhood = GaussianDoubleNeighborhood.getInstance(
        ExponentialLearningRate.getInstance(0.9, 0.05, iterations));
    }

    /**
     * Records the iteration, then returns the wrapped Gaussian weight unchanged, so counting does
     * not alter training.
     */
    public double calculate(Pattern one, Pattern two, int iteration) {
      last = iteration;
      return _neighborhood.calculate(one, two, iteration);
    }
  }

  /**
   * Models have two components to match DATA and start in [-1, 1), far from both clusters.
   */
  static BasicMap map() {
    return new BasicMap(new LatticeDoubleData(2, 2), new RandomDoubleData(4, 2),
      new AdjacentIntegerData(2, 2));
  }

  static FlowParameters flow(int iterations, Neighborhood neighborhood) {
    return new FlowParameters(iterations, EuclideanDoubleMetric.getInstance(),
      FlowDoubleModelUpdater.getInstance(), neighborhood, BasicPatternSelector.getInstance());
  }

  static BatchParameters batch(int iterations, Neighborhood neighborhood) {
    // Batch parameters take no model updater or pattern selector.
    return new BatchParameters(iterations, EuclideanDoubleMetric.getInstance(), neighborhood);
  }

  /** Each data point's distance to its nearest model. */
  static double[] nearest(Map map) {
    // For each point, the minimum Euclidean distance over all models; starting at Double.MAX_VALUE
    // lets the first model's distance replace it.
    double[] result = new double[DATA.count()];
    for (int i = 0; i < DATA.count(); i++) {
      result[i] = Double.MAX_VALUE;
      for (int j = 0; j < map.count(); j++)
        result[i] = Math.min(result[i], EuclideanDoubleMetric.getInstance().
          compare(DATA.get(i), map.getModel(j).getPattern()));
    }
    return result;
  }

  static void assertTrained(double[] before, Map map) {
    double[] after = nearest(map);
    // Every point must get strictly closer; the message shows both distances for a point that did
    // not.
    for (int i = 0; i < after.length; i++)
      assertTrue("point " + i + ": " + after[i] + " >= " + before[i], after[i] < before[i]);
  }

  @Test
  public void flowTrainingMovesModelsTowardTheData() {
    BasicMap map = map();
    double[] before = nearest(map);
    new FlowAlgorithm(DATA, map, flow(200, new CountingNeighborhood(200))).start();
    assertTrained(before, map);
  }

  @Test
  public void batchIterationMakesEachModelTheMeanOfItsNearestData() {
    // Points 0 and 2 lie nearest the model at 3, and points 10 and 12 nearest the one at 9. One
    // iteration should therefore move the models to (0 + 2) / 2 = 1 and (10 + 12) / 2 = 11.
    DoubleData data = new BasicDoubleData(new double[][] {{0}, {2}, {10}, {12}});
    // The radius 0.5 is below the nodes' distance 1, so only a node's own winners count.
    BatchParameters parameters =
      batch(1, BasicDoubleNeighborhood.getInstance(0.5, 0.5, 1, iteration -> 1));
    for (int i = 0; i < 2; i++) {
      BasicMap map = new BasicMap(new LatticeDoubleData(2),
        new BasicDoubleData(new double[][] {{3}, {9}}), new AdjacentIntegerData(2));
      // Both batch classes must give the same result, each on a fresh map, since the run
      // overwrites the models.
      Algorithm algorithm = i == 0 ? new BatchAlgorithm(data, map, parameters)
        : new BatchControllableAlgorithm(data, map, parameters);
      algorithm.start();
      assertEquals(1, ((DoublePattern)map.getModel(0).getPattern()).pattern[0], 1e-9);
      assertEquals(11, ((DoublePattern)map.getModel(1).getPattern()).pattern[0], 1e-9);
    }
  }

  @Test
  public void stopEndsALongBatchRunEarly() throws InterruptedException {
    CountingNeighborhood counter = new CountingNeighborhood(1000000);
    BatchAlgorithm algorithm = new BatchAlgorithm(DATA, map(), batch(1000000, counter));
    Thread thread = new Thread(new RunnableAlgorithm(algorithm));
    thread.start();
    // Waits, about five seconds at most, until at least ten iterations have run, so stop() lands
    // mid-run.
    for (int waited = 0; counter.last < 10 && waited < 5000; waited++)
      Thread.sleep(1);
    assertTrue(algorithm.isExecuting());
    algorithm.stop();
    thread.join(10000);
    assertFalse(thread.isAlive());
    // Any value below the final iteration index 999999 shows the run ended early.
    assertTrue(counter.last < 1000000 - 1);
  }

  private static void assertTrainsOnAThread(Runnable runnable, Map map)
    throws InterruptedException {
    double[] before = nearest(map);
    Thread thread = new Thread(runnable);
    thread.start();
    thread.join(10000);
    assertTrained(before, map);
  }

  @Test
  public void wrappersRunTheWrappedTrainingOnAThread() throws InterruptedException {
    BasicMap map = map();
    assertTrainsOnAThread(
      new RunnableAlgorithm(new FlowAlgorithm(DATA, map, flow(200, new CountingNeighborhood(200)))),
      map);

    map = map();
    FlowControllableAlgorithm controllable =
      new FlowControllableAlgorithm(DATA, map, flow(200, new CountingNeighborhood(200)));
    RunnableEventAlgorithm events = new RunnableEventAlgorithm(controllable);
    AlgorithmListener listener = new AlgorithmListener() {};
    events.addAlgorithmListener(listener);
    // The listener added through the wrapper is found on the wrapped algorithm, so the wrapper
    // forwards registration.
    assertSame(listener, controllable.getAlgorithmListeners().next());
    assertTrainsOnAThread(events, map);

    map = map();
    // SynchronizedAlgorithm is run directly as a Runnable.
    assertTrainsOnAThread(new SynchronizedAlgorithm(
      new FlowAlgorithm(DATA, map, flow(200, new CountingNeighborhood(200)))), map);

    assertThrows(NullPointerException.class, () -> new RunnableEventAlgorithm(null));
  }
}

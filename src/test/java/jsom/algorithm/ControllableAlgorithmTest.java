/*
 * Runs flow and batch controllable algorithms on a background thread through
 * RunnableControllableAlgorithm, reading a CountingNeighborhood's last iteration to see how far
 * they got. A run paused before it starts stays at -1, each step runs one iteration and pauses
 * again, a delayed resume finishes no faster than the delays allow, and stop ends a paused run.
 */
package jsom.algorithm;

import static jsom.algorithm.TrainingTest.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.junit.Test;

import jsom.data.DoublePattern;
import jsom.event.AlgorithmListener;

public class ControllableAlgorithmTest {

  private static final int ITERATIONS = 5;

  /** Pauses before the run, steps twice, then resumes with a delay until the run ends. */
  private static void assertControls(ControllableAlgorithm algorithm, CountingNeighborhood counter)
    throws InterruptedException {
    RunnableControllableAlgorithm runnable = new RunnableControllableAlgorithm(algorithm);
    // The live array of model 0, so in-place training writes show up here; the clone keeps its
    // starting values.
    double[] model = ((DoublePattern)algorithm.getMap().getModel(0).getPattern()).pattern;
    double[] start = model.clone();
    // Pausing before the thread starts keeps the loop from running even its first iteration.
    runnable.pause();
    Thread thread = new Thread(runnable);
    thread.start();
    Thread.sleep(100);
    assertEquals(-1, counter.last);
    assertArrayEquals(start, model, 0);

    for (int k = 0; k < 2; k++) {
      runnable.step();
      // The loop calls pause() after a stepped iteration, which clears stepping; this polls for
      // that for about five seconds at most.
      for (int waited = 0; runnable.isStepping() && waited < 5000; waited++)
        Thread.sleep(1);
      assertTrue(runnable.isPaused());
      Thread.sleep(60);
      // Step k runs iteration k, so last is 0 after the first step and 1 after the second; the 60
      // ms sleep shows that no more iterations run while paused.
      assertEquals(k, counter.last);
    }
    assertFalse(Arrays.equals(start, model));

    runnable.setDelay(50);
    long started = System.nanoTime();
    runnable.resume();
    thread.join(10000);
    assertFalse(thread.isAlive());
    // Iterations count from 0, so the last of five is 4.
    assertEquals(ITERATIONS - 1, counter.last);
    // The three iterations left each sleep the delay.
    assertTrue(System.nanoTime() - started >= 3 * 50 * 1000000L);
  }

  @Test
  public void flowRunPausesStepsAndResumes() throws InterruptedException {
    CountingNeighborhood counter = new CountingNeighborhood(ITERATIONS);
    assertControls(new FlowControllableAlgorithm(DATA, map(), flow(ITERATIONS, counter)), counter);
  }

  @Test
  public void batchRunPausesStepsAndResumes() throws InterruptedException {
    CountingNeighborhood counter = new CountingNeighborhood(ITERATIONS);
    assertControls(new BatchControllableAlgorithm(DATA, map(), batch(ITERATIONS, counter)), counter);
  }

  private static void assertStopEndsPausedRun(ControllableAlgorithm algorithm)
    throws InterruptedException {
    RunnableControllableAlgorithm runnable = new RunnableControllableAlgorithm(algorithm);
    runnable.pause();
    Thread thread = new Thread(runnable);
    thread.start();
    Thread.sleep(50);
    // stop() also resumes, so the loop waiting while paused can leave.
    runnable.stop();
    thread.join(10000);
    assertFalse(thread.isAlive());
  }

  @Test
  public void stopEndsAPausedRun() throws InterruptedException {
    // The run is paused and long, so the thread ends within the join only through stop().
    int iterations = 1000000;
    assertStopEndsPausedRun(new FlowControllableAlgorithm(DATA, map(),
      flow(iterations, new CountingNeighborhood(iterations))));
    assertStopEndsPausedRun(new BatchControllableAlgorithm(DATA, map(),
      batch(iterations, new CountingNeighborhood(iterations))));
  }

  private static Set toSet(Iterator iterator) {
    Set set = new HashSet();
    iterator.forEachRemaining(set::add);
    return set;
  }

  @Test
  public void listenersAreAddedListedAndRemovedThroughTheWrapper() {
    RunnableControllableAlgorithm runnable = new RunnableControllableAlgorithm(
      new BatchControllableAlgorithm(DATA, map(), batch(1, new CountingNeighborhood(1))));
    AlgorithmListener one = new AlgorithmListener() {};
    AlgorithmListener two = new AlgorithmListener() {};
    runnable.addAlgorithmListener(one);
    runnable.addAlgorithmListener(two);
    assertEquals(Set.of(one, two), toSet(runnable.getAlgorithmListeners()));
    runnable.removeAlgorithmListener(one);
    assertEquals(Set.of(two), toSet(runnable.getAlgorithmListeners()));
  }
}

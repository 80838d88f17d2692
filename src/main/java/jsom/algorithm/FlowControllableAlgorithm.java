/*
 * Runs the same online update as the flow algorithm and adds pause, single-step and a delay per
 * iteration from the controllable base class. Each iteration first waits while paused unless
 * stepping, then selects an input, finds the winner and updates every model. Afterwards it sleeps
 * for the delay or, while stepping, calls pause().
 */
package jsom.algorithm;

import jsom.Map;
import jsom.algorithm.parameters.FlowParameters;
import jsom.algorithm.parameters.Parameters;
import jsom.data.Data;
import jsom.data.Pattern;

public class FlowControllableAlgorithm
  extends AbstractControllableAlgorithm
{
  public FlowControllableAlgorithm(Data data, Map map, Parameters parameters)
  { super(data, map, parameters); }

  private void doDelay(long millis)
  {
    try {
      Thread.sleep(millis);
    }
    catch( InterruptedException e ) {
      // an interrupt ends the run and stays set for the caller
      Thread.currentThread().interrupt();
      stop();
    }
  }

  /**
   * Polls in 20 ms sleeps until the pause condition clears.
   */
  private void doPause()
  { doDelay(20); }

  public void start()
  {
    FlowParameters params = (FlowParameters)getParameters();
    Pattern input = null;
    double result = 0.0d;
    double bestResult = 0.0d;
    // Kept across iterations, so when no result beats Double.MAX_VALUE the previous winner is used
    // again.
    int bestModel = 0;

    super.start();
    for( int k=0; k<params.getIterations()&&isExecuting(); k++ ) {
      while( isPaused() && !isStepping() )
        doPause();

      input = params.getPatternSelector().select(k, getData());
      bestResult = Double.MAX_VALUE;
      for( int i=0; i<getMap().count(); i++ ) {
        result = params.getMetric().
          compare(input, getMap().getModel(i).getPattern());
        if( result < bestResult ) {
          bestResult = result;
          bestModel = i;
        }
      }

      for( int i=0; i<getMap().count(); i++ )
        params.getModelUpdater().update(
          getMap().getModel(bestModel), getMap().getModel(i),
          input, params.getNeighborhood(), k);

      if( k < params.getIterations() && !isStepping() )
        doDelay(getDelay());
      else
        pause();
    }
    System.out.println("finished");
  }
}

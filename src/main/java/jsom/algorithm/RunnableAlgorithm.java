/*
 * The wrapped algorithm must be non-null and is fixed for this wrapper's lifetime. run() executes
 * the whole training on the calling thread and returns only when the wrapped start() does.
 */
package jsom.algorithm;

import jsom.Map;
import jsom.algorithm.parameters.Parameters;
import jsom.data.Data;

/**
 * This class decorates any Algorithm and makes it a Runnable by providing a
 * public run() method that calls start.
 */
public class RunnableAlgorithm
  implements Algorithm, Runnable
{
  private final Algorithm _algorithm;

  public RunnableAlgorithm(Algorithm algorithm)
  {
    if( algorithm == null )
      throw new NullPointerException("algorithm was null");
    _algorithm = algorithm;
  }

  public Data getData()
  { return _algorithm.getData(); }

  public Map getMap()
  { return _algorithm.getMap(); }

  public Parameters getParameters()
  { return _algorithm.getParameters(); }

  public boolean isExecuting()
  { return _algorithm.isExecuting(); }

  /**
   * Blocks for the whole run; isExecuting() and stop() can be called from other threads in the
   * meantime.
   */
  public void run()
  { start(); }

  public void setData(Data data)
  { _algorithm.setData(data); }

  public void setMap(Map map)
  { _algorithm.setMap(map); }

  public void setParameters(Parameters parameters)
  { _algorithm.setParameters(parameters); }

  public void start()
  { _algorithm.start(); }

  public void stop()
  { _algorithm.stop(); }
}

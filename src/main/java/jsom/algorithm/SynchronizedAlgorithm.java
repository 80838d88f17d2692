/*
 * Every call locks on the wrapped algorithm object itself, so calls made through this wrapper run
 * one at a time, and also wait for any other code that synchronizes on that object. start() holds
 * the lock until the wrapped start() returns, so other calls through the wrapper wait until the
 * run ends.
 */
package jsom.algorithm;

import jsom.Map;
import jsom.algorithm.parameters.Parameters;
import jsom.data.Data;

/**
 * This class decorates any Algorithm and synchronizes every call on the
 * decorated algorithm. Its run() method calls start.
 */
public class SynchronizedAlgorithm
    implements Runnable, Algorithm
{
  //candidates for final
  private Algorithm _algorithm = null;

  /**
   * The argument is not checked; a null one fails at the first synchronized call with a
   * NullPointerException.
   */
  public SynchronizedAlgorithm(Algorithm algorithm)
  { _algorithm = algorithm; }

  public Data getData()
  { synchronized( _algorithm ) { return _algorithm.getData(); } }

  public Map getMap()
  { synchronized( _algorithm ) { return _algorithm.getMap(); } }

  public Parameters getParameters()
  { synchronized( _algorithm ) { return _algorithm.getParameters(); } }

  public boolean isExecuting()
  { synchronized( _algorithm ) { return _algorithm.isExecuting(); } }

  public void run()
  { start(); }

  public void setData(Data data)
  { synchronized( _algorithm ) { _algorithm.setData(data); } }

  public void setMap(Map map)
  { synchronized( _algorithm ) { _algorithm.setMap(map); } }

  public void setParameters(Parameters parameters)
  { synchronized( _algorithm ) { _algorithm.setParameters(parameters); } }

  public void start()
  { synchronized( _algorithm ) { _algorithm.start(); } }

  public void stop()
  { synchronized( _algorithm ) { _algorithm.stop(); } }
}

/*
 * Passes every EventAlgorithm call to one wrapped algorithm fixed at construction. Listeners added
 * here are registered on the wrapped instance, and getAlgorithmListeners reports that instance's
 * list. run() occupies the calling thread until the wrapped start() returns, so stop() has to come
 * from another thread.
 */
package jsom.algorithm;

import java.util.Iterator;

import jsom.Map;
import jsom.algorithm.parameters.Parameters;
import jsom.data.Data;
import jsom.event.AlgorithmListener;

/**
 * This class decorates any EventAlgorithm and makes it a Runnable by providing
 * a public run() method that calls start.
 */
public class RunnableEventAlgorithm
  implements EventAlgorithm, Runnable
{
  private final EventAlgorithm _algorithm;

  /**
   * A null argument fails here instead of at the first forwarded call.
   */
  public RunnableEventAlgorithm(EventAlgorithm algorithm)
  {
    if( algorithm == null )
      throw new NullPointerException("algorithm was null");
    _algorithm = algorithm;
  }

  public void addAlgorithmListener(AlgorithmListener listener)
  { _algorithm.addAlgorithmListener(listener); }

  public Iterator getAlgorithmListeners()
  { return _algorithm.getAlgorithmListeners(); }

  public Data getData()
  { return _algorithm.getData(); }

  public Map getMap()
  { return _algorithm.getMap(); }

  public Parameters getParameters()
  { return _algorithm.getParameters(); }

  public boolean isExecuting()
  { return _algorithm.isExecuting(); }

  public void removeAlgorithmListener(AlgorithmListener listener)
  { _algorithm.removeAlgorithmListener(listener); }

  /**
   * Same as start(); lets a Thread or an executor drive the run.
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

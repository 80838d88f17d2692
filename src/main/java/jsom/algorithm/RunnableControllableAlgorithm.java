/*
 * Passes every ControllableAlgorithm call, including the listener, pause, resume, step and delay
 * operations, to one wrapped algorithm fixed at construction, and adds only run(). Because run()
 * occupies its thread until the wrapped start() returns, pause(), resume(), step() and stop() must
 * come from other threads while it runs. Those threads reach the same wrapped instance.
 */
package jsom.algorithm;

import java.util.Iterator;

import jsom.Map;
import jsom.algorithm.parameters.Parameters;
import jsom.data.Data;
import jsom.event.AlgorithmListener;

/**
 * This class decorates any ControllableAlgorithm and makes it a Runnable by
 * providing a public run() method that calls start.
 */
public class RunnableControllableAlgorithm
  implements ControllableAlgorithm, Runnable
{
  private final ControllableAlgorithm _algorithm;

  /**
   * Rejects null at once, so no forwarding method ever meets a null target.
   */
  public RunnableControllableAlgorithm(ControllableAlgorithm algorithm)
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

  public long getDelay()
  { return _algorithm.getDelay(); }

  public Map getMap()
  { return _algorithm.getMap(); }

  public Parameters getParameters()
  { return _algorithm.getParameters(); }

  public boolean isExecuting()
  { return _algorithm.isExecuting(); }

  public boolean isPaused()
  { return _algorithm.isPaused(); }

  public boolean isStepping()
  { return _algorithm.isStepping(); }

  public void pause()
  { _algorithm.pause(); }

  public void removeAlgorithmListener(AlgorithmListener listener)
  { _algorithm.removeAlgorithmListener(listener); }

  public void resume()
  { _algorithm.resume(); }

  /**
   * Runs the training on the current thread; pausing and stepping inside it follow the wrapped
   * algorithm's own flags.
   */
  public void run()
  { start(); }

  public void setData(Data data)
  { _algorithm.setData(data); }

  public void setDelay(long delay)
  { _algorithm.setDelay(delay); }

  public void setMap(Map map)
  { _algorithm.setMap(map); }

  public void setParameters(Parameters parameters)
  { _algorithm.setParameters(parameters); }

  public void start()
  { _algorithm.start(); }

  public void step()
  { _algorithm.step(); }

  public void stop()
  { _algorithm.stop(); }
}

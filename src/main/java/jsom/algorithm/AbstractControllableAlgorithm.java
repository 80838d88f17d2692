package jsom.algorithm;

import jsom.Map;
import jsom.algorithm.parameters.Parameters;
import jsom.data.Data;

/**
 * Holds the pause, step and delay state that the controllable loops read between iterations.
 */
public abstract class AbstractControllableAlgorithm
  extends AbstractEventAlgorithm
  implements ControllableAlgorithm
{
  /**
   * Volatile, so calls from another thread are seen by a running start() loop.
   */
  private volatile long _delay = 0;
  private volatile boolean _paused = false;
  private volatile boolean _stepping = false;

  public AbstractControllableAlgorithm(Data data, Map map, Parameters parameters)
  { super(data, map, parameters); }

  public long getDelay()
  { return _delay; }

  public boolean isPaused()
  { return _paused; }

  public boolean isStepping()
  { return _stepping; }

  /**
   * The loops call this after a stepped iteration, so it also ends the step.
   */
  public void pause()
  { _stepping = false; _paused = true; }

  public void resume()
  { _stepping = false; _paused = false; }

  public void setDelay(long delay)
  { _delay = delay; }

  public void step()
  { _stepping = true; }

  /**
   * Also resumes, so a loop waiting while paused gets out and sees that it no longer executes.
   */
  public void stop()
  { super.stop(); resume(); }
}

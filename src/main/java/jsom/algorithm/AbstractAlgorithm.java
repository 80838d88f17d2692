/*
 * Holds the data, map and parameters an algorithm trains on, plus a running flag. The constructor
 * and the setters all go through the protected helpers, which reject null. start() here only
 * raises the flag. Subclasses call it first and then loop while isExecuting() is true, so stop()
 * ends a run at the loop's next check.
 */
package jsom.algorithm;

import jsom.Map;
import jsom.algorithm.parameters.Parameters;
import jsom.data.Data;

public abstract class AbstractAlgorithm
  implements Algorithm
{
  private Data _data = null;
  private Map _map = null;
  private Parameters _parameters = null;
  /**
   * volatile, so a stop() from another thread is seen by the training loop running in start().
   */
  private volatile boolean _executing = false;

  public AbstractAlgorithm(Data data, Map map, Parameters parameters)
  { setDataHelper(data);setMapHelper(map);setParametersHelper(parameters); }

  public Data getData()
  { return _data; }

  public Map getMap()
  { return _map; }

  public Parameters getParameters()
  { return _parameters; }

  public boolean isExecuting()
  { return _executing; }

  public void setData(Data data)
  { setDataHelper(data); }

  protected void setDataHelper(Data data)
  {
    if( data == null )
      throw new NullPointerException("data must not be null");
    _data = data;
  }

  public void setMap(Map map)
  { setMapHelper(map); }

  protected void setMapHelper(Map map)
  {
    if( map == null )
      throw new NullPointerException("map must not be null");
    _map = map;
  }

  public void setParameters(Parameters parameters)
  { setParametersHelper(parameters); }

  protected void setParametersHelper(Parameters parameters)
  {
    if( parameters == null )
      throw new NullPointerException("parameters must not be null");
    _parameters = parameters;
  }

  public void start()
  {
    _executing = true;
  }

  public void stop()
  { _executing = false; }
}

/*
 * Adds an AlgorithmListener registry to AbstractAlgorithm, backed by a Swing EventListenerList
 * created after the superclass constructor has checked its arguments.
 */
package jsom.algorithm;

import java.util.Arrays;
import java.util.Iterator;

import javax.swing.event.EventListenerList;

import jsom.Map;
import jsom.algorithm.parameters.Parameters;
import jsom.data.Data;
import jsom.event.AlgorithmListener;

public abstract class AbstractEventAlgorithm
  extends AbstractAlgorithm
  implements EventAlgorithm
{
  //candidates for final
  private EventListenerList _listeners = null;

  public AbstractEventAlgorithm(Data data, Map map, Parameters parameters)
  {
    super(data, map, parameters);
    _listeners = new EventListenerList();
  }

  public void addAlgorithmListener(AlgorithmListener listener)
  { _listeners.add(AlgorithmListener.class, listener); }

  /**
   * Iterates over a fresh array of the listeners, so later adds or removes do not affect it, and
   * the iterator's remove is unsupported.
   */
  public Iterator getAlgorithmListeners()
  { return Arrays.asList(_listeners.getListeners(AlgorithmListener.class)).iterator(); }

  public void removeAlgorithmListener(AlgorithmListener listener)
  { _listeners.remove(AlgorithmListener.class, listener); }
}

package jsom.event;

/**
 * An base class for events that {@link jsom.algorithm.Algorithm} components
 * may fire.
 * 
 * @see AlgorithmListener
 */
public class AlgorithmEvent extends java.util.EventObject {
  /**
   * EventObject rejects a null source with IllegalArgumentException.
   */
  public AlgorithmEvent(Object source) {
    super(source);
  }

}

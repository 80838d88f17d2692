package jsom.event;

import jsom.algorithm.Algorithm;

/**
 * An event that is fired when an algorithm component is configured.
 */
public class ConfigurationEvent extends java.util.EventObject {
  private Algorithm _algorithm=null;
  
  /**
   * Construct an event from the set-up algorithm.
   * 
   * @param algorithm The algorithm that was configured.
   */
  public ConfigurationEvent(Object algorithm) {
    // EventObject rejects null, so _algorithm is never null after construction.
    super(algorithm);
    // A source that is not an Algorithm throws ClassCastException here.
    _algorithm=(Algorithm)algorithm;
  }
  
  /**
   * Get the algorithm being configured.
   * 
   * @return The algorithm being configured.
   */
  public Algorithm getAlgorithm() {
    return _algorithm;
  }
}

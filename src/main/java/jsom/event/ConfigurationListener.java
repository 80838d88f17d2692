package jsom.event;

/**
 * An interface implemented by objects that wish to receive notifications from
 * an algorithm component about when parameters are initialised.  For instance,
 * this could be used by a training algorithm to notice when a competitive
 * algorithm has been configured to intiailise the weights.
 */
public interface ConfigurationListener extends java.util.EventListener {

  /**
   * Called when parameters have been configured for an algorithm.
   * 
   * @param e Event object detailing the algorithm configured.
   */
  void parametersConfigured(ConfigurationEvent e);
  
  /**
   * Called when a map algorithm has established the map.  The event passed to
   * this method will have the MapAlgorithm which established the layout as its 
   * source.
   * @param e Event detailing the MapAlgorithm which has established the layout.
   */
  void mapConfigured(ConfigurationEvent e);
  
  /**
   * Called when a map has been created for a doubly configured algorithm.
   * 
   * @param e Event detailing the algorithm configured.
   */
  void algorithmConfigured(ConfigurationEvent e);
  
}

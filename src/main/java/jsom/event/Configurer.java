package jsom.event;

/**
 * An interface implemented by components wishing to have {@link
 * ConfigurationListener}s register and receive {@link ConfigurationEvent}s.
 */
public interface Configurer {
  /**
   * Add a listener to this configurer. 
   * 
   * @param listener The listener wishing to receieve configuration events.
   */
  void addConfigurationListener(ConfigurationListener listener);
  
  /**
   * Remove a listener from this configurer.
   * 
   * @param listener The listener wishing no longer to receieve configuration
   * events.
   */
  void removeConfigurationListener(ConfigurationListener listener);
  
  /**
   * Get all registered listeners.
   * 
   * @return An iterator over all listeners.
   */
  java.util.Iterator getConfigurationListeners();
}

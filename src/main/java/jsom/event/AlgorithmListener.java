package jsom.event;

/**
 * Empty interface implemented by objects that wish to received events fired
 * by {@link jsom.algorithm.Algorithm} components.  Sub-classes will define
 * particular methods.
 */
public interface AlgorithmListener extends java.util.EventListener{}

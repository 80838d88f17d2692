/*
 * Adds registration, removal and iteration of AlgorithmListener instances to an Algorithm.
 */
package jsom.algorithm;

import java.util.Iterator;

import jsom.event.AlgorithmListener;

public interface EventAlgorithm extends Algorithm
{
	void addAlgorithmListener(AlgorithmListener listener);

	Iterator getAlgorithmListeners();

	void removeAlgorithmListener(AlgorithmListener listener);
}

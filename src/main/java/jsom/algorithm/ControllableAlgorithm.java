/*
 * Adds pause, resume, single-step and a delay between iterations.
 */
package jsom.algorithm;

public interface ControllableAlgorithm extends EventAlgorithm
{
	long getDelay();

	boolean isPaused();

	boolean isStepping();

	void pause();

	void resume();

	void setDelay(long delay);

	void step();
}

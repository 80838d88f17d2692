/*
 * Runs the same batch update as the plain batch algorithm, with pause, single-step and a delay
 * between iterations taken from the controllable base class. Before each iteration the loop waits
 * while paused, unless a step is requested. After the iteration it either sleeps for the delay or,
 * when stepping, calls pause().
 */
package jsom.algorithm;

import java.util.Arrays;

import jsom.Map;
import jsom.algorithm.parameters.BatchParameters;
import jsom.algorithm.parameters.Parameters;
import jsom.data.Data;
import jsom.data.DoublePattern;
import jsom.data.Pattern;

public class BatchControllableAlgorithm
	extends AbstractControllableAlgorithm
{
	public BatchControllableAlgorithm(Data data, Map map,
		Parameters parameters)
	{ super(data, map, parameters); }
	
	private void doDelay(long millis)
	{
		try {
			Thread.sleep(millis);
		}
		catch( InterruptedException e ) {
			// an interrupt ends the run and stays set for the caller
			Thread.currentThread().interrupt();
			stop();
		}
	}
	
	/**
	 * Polls in 20 ms sleeps while the pause condition holds.
	 */
	private void doPause()
	{ doDelay(20); }
	
	public void start()
	{
		BatchParameters params = (BatchParameters)getParameters();
		double result = 0.0d;
		double bestResult = 0.0d;
		int[] bestModels = null;
		// Vector length comes from data item 0; all patterns must be DoublePattern of that length.
		double[] newModel = new double[((DoublePattern)getData().get(0)).pattern.length];
		double[] oldModel = null;
		double[] x = null;
		double denominator = 0.0d;
		double neighborhood = 0.0d;
		Pattern model = null;
		
		super.start();
		for( int k=0; k<params.getIterations()&&isExecuting(); k++ ) {
			while( isPaused() && !isStepping() )
				doPause();
			
			bestModels = new int[getData().count()];
			for( int i=0; i<getData().count(); i++ ) {
				bestResult = Double.MAX_VALUE;
				
				for( int j=0; j<getMap().count(); j++ ) {
					result = params.getMetric().
						compare(getData().get(i), getMap().getModel(j).getPattern());
					// Ties keep the lowest index; a winner stays 0 when no result beats
					// Double.MAX_VALUE.
					if( result < bestResult ) {
						bestResult = result;
						bestModels[i] = j;
					}
				}
			}

			for( int j=0; j<getMap().count(); j++ ) {
				Arrays.fill(newModel, 0.0d);
				model = getMap().getModel(j).getPattern();
				for( int i=0; i<getData().count(); i++ ) {
					x = ((DoublePattern)getData().get(i)).pattern;
					neighborhood = params.getNeighborhood().
						calculate(getMap().getNode(bestModels[i]).getPattern(),
						getMap().getNode(j).getPattern(), k);
					
					for( int dim=0; dim < newModel.length; dim++ )
						newModel[dim] += neighborhood*x[dim];
				}
				
				// With this start, a model whose weights are all 0 becomes all zeros instead of
				// NaN.
				denominator = Double.MIN_VALUE;
				for( int i=0; i<getData().count(); i++ )
					denominator += params.getNeighborhood().
						calculate(getMap().getNode(bestModels[i]).getPattern(),
						getMap().getNode(j).getPattern(), k);
				
				for( int dim=0; dim < newModel.length; dim++ )
					newModel[dim] /= denominator;
				
				oldModel = ((DoublePattern)model).pattern;
				for( int dim=0; dim < oldModel.length; dim++ )
					oldModel[dim] = newModel[dim];
			}
			
			// While stepping, the run calls pause() instead of sleeping; otherwise it sleeps
			// getDelay() milliseconds.
			if( k < params.getIterations() && !isStepping() )
				doDelay(getDelay());
			else
				pause();
		}
		
		System.out.println("finished");
	}
}

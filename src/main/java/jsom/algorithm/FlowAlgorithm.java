/*
 * Trains the map online. Each iteration takes one pattern, chosen by the selector for step k, and
 * finds the model with the lowest metric result, where ties keep the lowest index. It then hands
 * the winner, each model, the input, the neighborhood and k to the model updater. The run ends
 * after the configured iterations or when stop() clears the flag.
 */
package jsom.algorithm;

import jsom.Map;
import jsom.algorithm.parameters.FlowParameters;
import jsom.algorithm.parameters.Parameters;
import jsom.data.Data;
import jsom.data.Pattern;

public class FlowAlgorithm
	extends AbstractAlgorithm
{
	public FlowAlgorithm(Data data, Map map, Parameters parameters)
	{ super(data, map, parameters); }

	public void start()
	{
		FlowParameters params = (FlowParameters)getParameters();
		Pattern input = null;
		double result = 0.0d;
		double bestResult = 0.0d;
		int bestModel = 0;

		super.start();
		for( int k=0; k<params.getIterations()&&isExecuting(); k++ ) {
			input = params.getPatternSelector().select(k, getData());
			bestResult = Double.MAX_VALUE;
			for( int i=0; i<getMap().count(); i++ ) {
				result = params.getMetric().compare(input,
					getMap().getModel(i).getPattern());
				if( result < bestResult ) {
					bestResult = result;
					bestModel = i;
				}
			}

			for( int i=0; i<getMap().count(); i++ )
				params.getModelUpdater().update(
					getMap().getModel(bestModel), getMap().getModel(i),
					input, params.getNeighborhood(), k);
		}
		System.out.println("finished");
	}
}

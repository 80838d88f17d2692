/*
 * Trains the map in batch passes. Each iteration first finds the closest model for every data
 * item, then recomputes every model as the neighborhood-weighted mean of all data and writes the
 * result into the model's own array. All winners are fixed before any model changes, and the
 * weights depend only on node patterns and those winners. The run ends after the configured
 * iterations, or when stop() clears the flag between iterations.
 */
package jsom.algorithm;

import java.util.Arrays;

import jsom.Map;
import jsom.algorithm.parameters.BatchParameters;
import jsom.algorithm.parameters.Parameters;
import jsom.data.Data;
import jsom.data.DoublePattern;
import jsom.data.Pattern;

/**
 * Batch variant: each iteration makes every model the neighborhood-weighted mean of all data.
 */
public class BatchAlgorithm
  extends AbstractAlgorithm
{
  public BatchAlgorithm(Data data, Map map, Parameters parameters)
  { super(data, map, parameters); }

  public void start()
  {
    BatchParameters params = (BatchParameters)getParameters();
    double result = 0.0d;
    double bestResult = 0.0d;
    int[] bestModels = null;
    // Vector length comes from data item 0; all data and model patterns must be DoublePattern with
    // matching length.
    double[] newModel = new double[((DoublePattern)getData().get(0)).pattern.length];
    double[] oldModel = null;
    double[] x = null;
    double denominator = 0.0d;
    double neighborhood = 0.0d;
    Pattern model = null;

    super.start();
    for( int k=0; k<params.getIterations()&&isExecuting(); k++ ) {
      bestModels = new int[getData().count()];
      for( int i=0; i<getData().count(); i++ ) {
        bestResult = Double.MAX_VALUE;

        for( int j=0; j<getMap().count(); j++ ) {
          result = params.getMetric().
            compare(getData().get(i), getMap().getModel(j).getPattern());
          // Strict less-than keeps the lowest index on ties; when no result is below
          // Double.MAX_VALUE the winner stays 0 from the fresh array.
          if( result < bestResult ) {
            bestResult = result;
            bestModels[i] = j;
          }
        }
      }

      // Second pass: each model becomes the neighborhood-weighted mean of all data.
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

        // Starting at Double.MIN_VALUE keeps the division defined when every weight is 0.
        denominator = Double.MIN_VALUE;
        for( int i=0; i<getData().count(); i++ )
          denominator += params.getNeighborhood().
            calculate(getMap().getNode(bestModels[i]).getPattern(),
            getMap().getNode(j).getPattern(), k);

        // Example: data (1,0) with weight 1 and (3,2) with weight 0.5 sum to (2.5,1); dividing by
        // about 1.5 gives (1.67,0.67).
        for( int dim=0; dim < newModel.length; dim++ )
          newModel[dim] /= denominator;

        oldModel = ((DoublePattern)model).pattern;
        for( int dim=0; dim < oldModel.length; dim++ )
          oldModel[dim] = newModel[dim];
      }
    }

    System.out.println("finished");
  }
}

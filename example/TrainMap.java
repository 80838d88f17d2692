/*
 * Reads the data file, builds 16 nodes with 4 × 4 lattice positions, random starting models and
 * grid adjacency, then runs 2000 flow-training iterations. Training writes into the map's models,
 * so the print loop afterwards reads the trained values from the same map.
 */
import java.io.File;
import java.util.Arrays;

import jsom.BasicMap;
import jsom.Map;
import jsom.algorithm.FlowAlgorithm;
import jsom.algorithm.parameters.BasicPatternSelector;
import jsom.algorithm.parameters.EuclideanDoubleMetric;
import jsom.algorithm.parameters.ExponentialLearningRate;
import jsom.algorithm.parameters.FlowDoubleModelUpdater;
import jsom.algorithm.parameters.FlowParameters;
import jsom.algorithm.parameters.GaussianDoubleNeighborhood;
import jsom.data.AdjacentIntegerData;
import jsom.data.DoubleData;
import jsom.data.DoublePattern;
import jsom.data.FileDoubleData;
import jsom.data.LatticeDoubleData;
import jsom.data.RandomDoubleData;

/**
 * Trains a 4 x 4 map on the whitespace-separated data file named on the command line and prints
 * each node's position with its trained model.
 */
public class TrainMap
{
  public static void main(String[] args)
  {
    int rows = 4, cols = 4, iterations = 2000;
    DoubleData data = new FileDoubleData(new File(args[0]));
    // The model length comes from the first data row, so the file needs at least one row.
    Map map = new BasicMap(new LatticeDoubleData(rows, cols),
      new RandomDoubleData(rows*cols, data.getDouble(0).length),
      new AdjacentIntegerData(rows, cols));
    FlowParameters parameters = new FlowParameters(iterations,
      EuclideanDoubleMetric.getInstance(), FlowDoubleModelUpdater.getInstance(),
      GaussianDoubleNeighborhood.getInstance(
        ExponentialLearningRate.getInstance(0.9, 0.05, iterations)),
      BasicPatternSelector.getInstance());

    new FlowAlgorithm(data, map, parameters).start();

    // Both casts hold because lattice positions and random models are double data; each printed
    // line pairs a node's position with its model.
    for( int i=0; i<map.count(); i++ )
      System.out.println(
        Arrays.toString(((DoublePattern)map.getNode(i).getPattern()).pattern) + " -> " +
        Arrays.toString(((DoublePattern)map.getModel(i).getPattern()).pattern));
  }
}

package jsom.algorithm;

import jsom.Map;
import jsom.algorithm.parameters.Parameters;
import jsom.data.Data;

/**
 * Its start() neither runs a loop nor sets the executing flag.
 */
public class BatchAlgorithm
  extends AbstractAlgorithm
{
  public BatchAlgorithm(Data data, Map map, Parameters parameters)
  { super(data, map, parameters); }

  public void start()
  {
  }
}

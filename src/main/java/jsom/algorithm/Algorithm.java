/*
 * Contract for a training run over data and a map with parameters, begun by start() and ended by
 * stop().
 */
package jsom.algorithm;

import jsom.Map;
import jsom.algorithm.parameters.Parameters;
import jsom.data.Data;

public interface Algorithm
{
  Data getData();

  Map getMap();

  Parameters getParameters();

  boolean isExecuting();

  void setData(Data data);

  void setMap(Map map);

  void setParameters(Parameters parameters);

  void start();

  void stop();
}

/*
 * Builds a map of indexed nodes, one model per node and a neighbour set per node, from three data
 * sets of equal size, then gives access to them by position. Index i ties together node i, model i
 * and row i of the adjacency matrix. Each model is created linked to its node. Each constructor
 * validates its inputs and fills both lists in index order before it builds adjacency, because
 * setAdjacency looks nodes up by index.
 */
package jsom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import jsom.data.Data;
import jsom.data.DoubleData;
import jsom.data.DoubleModel;
import jsom.data.DoubleNode;
import jsom.data.DoublePattern;
import jsom.data.IntegerData;
import jsom.data.IntegerNode;
import jsom.data.IntegerPattern;
import jsom.data.Model;
import jsom.data.Node;

public class AbstractMap
  implements Map
{
  //candidates for final
  private List _nodes = null;
  private List _models = null;
  /**
   * Maps each Node object to the Set of its neighbour Nodes; lookups rely on the node's equals and
   * hashCode.
   */
  private java.util.Map _adjMatrix = null;

  public AbstractMap(DoubleData nodes, DoubleData models,
    IntegerData adjMatrix)
  {
    Node node = null;
    Model model = null;

    checkArguments(nodes, models, adjMatrix);
    _nodes = new ArrayList();
    _models = new ArrayList();

    for( int i=0; i<nodes.count(); i++ ) {
      // Node i takes row i of nodes as its pattern, and model i is built from row i of models and
      // linked to that node.
      node = new DoubleNode(new DoublePattern(nodes.getDouble(i)));
      model = new DoubleModel(new DoublePattern(models.getDouble(i)),
        node);
      _nodes.add(node);
      _models.add(model);
    }

    setAdjacency(adjMatrix);
  }

  public AbstractMap(IntegerData nodes, DoubleData models,
    IntegerData adjMatrix)
  {
    Node node = null;

    checkArguments(nodes, models, adjMatrix);
    _nodes = new ArrayList();
    _models = new ArrayList();

    for( int i=0; i<nodes.count(); i++ ) {
      node = new IntegerNode(new IntegerPattern(nodes.getInteger(i)));
      _nodes.add(node);
      _models.add(new DoubleModel(new DoublePattern(models.getDouble(i)), node));
    }

    setAdjacency(adjMatrix);
  }

  private void setAdjacency(IntegerData adjMatrix)
  {
    Node node = null;
    Set adj = null;
    int[] row = null;

    _adjMatrix = new HashMap();
    // Only entries exactly equal to 1 mark a neighbour, and other values are ignored. For example,
    // row 0 = [0, 1, 1] gives node 0 the set {node 1, node 2}, and a 1 on the diagonal makes a
    // node its own neighbour.
    for( int i=0; i<adjMatrix.count(); i++ ) {
      node = getNode(i);
      adj = new HashSet();
      row = adjMatrix.getInteger(i);
      for( int j=0; j<adjMatrix.count(); j++ ) {
        if( row[j] == 1 )
          adj.add(getNode(j));
      }
      _adjMatrix.put(node, adj);
    }
  }

  private void checkArguments(Data nodes, Data models,
    IntegerData adjMatrix)
  {
    if( nodes == null )
      throw new NullPointerException("nodes was null");
    if( models == null )
      throw new NullPointerException("models was null");
    if( adjMatrix == null )
      throw new NullPointerException("adjMatrix was null");
    if( nodes.count() != models.count() || nodes.count() != adjMatrix.count() )
      throw new IllegalArgumentException(
        new StringBuffer().append("data must be same size: nodes = ").
        append(nodes.count()).append(", models = ").append(models.count()).
        append(", adjMatrix = ").append(adjMatrix.count()).toString());
    // Squareness is judged from the length of row 0 alone, while setAdjacency reads count entries
    // from every row, so each row must hold at least that many.
    if( adjMatrix.count() != adjMatrix.getInteger(0).length )
      throw new IllegalArgumentException(
        new StringBuffer().append("adjMatrix is not square: rows = ").
        append(adjMatrix.count()).append(", cols = ").
          append(adjMatrix.getInteger(0).length).toString());
  }

  public int count()
  { return _nodes.size(); }

  public Iterator getAdjacentNodes(int index)
  { return ((Set)_adjMatrix.get(getNode(index))).iterator(); }

  /**
   * Returns the first index whose model is equal by equals, or -1 when none is.
   */
  public int getIndex(Model model)
  { return _models.indexOf(model); }

  public int getIndex(Node node)
  { return _nodes.indexOf(node); }

  public Model getModel(int index)
  { return (Model)_models.get(index); }

  public Node getNode(int index)
  { return (Node)_nodes.get(index); }

  public void setAdjacentNodes(int index, Set nodes)
  { _adjMatrix.put(getNode(index), nodes); }

  public void setModel(int index, Model model)
  { _models.set(index, model); }

  public void setNode(int index, Node node)
  { _nodes.set(index, node); }
}

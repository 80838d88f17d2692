package jsom.data;

/**
 * Provides a wrapper for patterns.
 *
 * <dl>
 * <dt>Purpose: Provides a wrapper for patterns.
 * <dt>Description:
 * <dt>Usage:
 * <dd><code><em>node</em>.setModel(<em>model</em>);</code><br>
 * <code><em>model</em>.setNode(<em>node</em>);</code><br>
 * <dt>Input:
 *
 * <dt>Output:
 *
 * <dt>Assumptions:
 *
 * <dt>Bugs:
 * <dd>
 * <dt>To do:
 * <dd>
 * </dl>
 *
 */
public interface Model {

  /**
   * Returns the node associated with this model.
   *
   * @return the node associated with this model.
   * @throws IllegalStateException if this model does not have a node.
   *
   * @see jsom.data.Node
   */
  public Node getNode();



  /**
   * Returns the Pattern object associated with this model.
   *
   * @return the Pattern object associated with this model.
   *
   * @see jsom.data.Pattern
   */
  public Pattern getPattern();



  /**
   * Sets the given node as this model's parent node.
   *
   * @param node the node to set as the parent of this model.
   * @throws IllegalStateException if this model already has a node.
   * @throws NullPointerException if <code>node</code> is
   * <code>null</code>.
   *
   * @see jsom.data.Node
   */
  public void setNode(Node node);

}

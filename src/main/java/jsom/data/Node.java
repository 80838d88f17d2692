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
public interface Node {

  /**
   * Returns the model associated with this node.
   *
   * @return the model associated with this node.
   * @throws IllegalStateException if this node does not have a model.
   *
   * @see jsom.data.Model
   */
  public Model getModel();



  /**
   * Returns the Pattern object associated with this node.
   *
   * @return the Pattern object associated with this node.
   *
   * @see jsom.data.Pattern
   */
  public Pattern getPattern();



  /**
   * Sets the given model as this node's parent data object.
   *
   * @param model the model to set as the parent of this node.
   * @throws IllegalStateException if this node already has a model.
   * @throws NullPointerException if <code>model</code> is
   * <code>null</code>.
   *
   * @see jsom.data.Model
   */
  public void setModel(Model model);

}

package jsom.data;

/**
 * Provides basic functionality shared by all models.
 *
 * <dl>
 * <dt>Purpose: Provides basic functionality shared by all models.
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
public abstract class AbstractModel
implements Model {

  /**
   * Set at most once and never cleared. setNode refuses a second node.
   */
  private Node _node = null;



  /**
   * Creates a new <code>AbstractModel</code> instance.
   *
   * @param pattern pattern to wrap.
   *
   */
  public AbstractModel(Pattern pattern) {
    // do nothing
  }



  /**
   * Creates a new <code>AbstractModel</code> instance.
   *
   * @param pattern pattern to wrap.
   * @param node node to set for this model.
   */
  public AbstractModel(Pattern pattern, Node node) {
    // This links both ways: the model takes the node, then the node takes this model. An
    // AbstractNode that already has a model throws IllegalStateException here. Subclass fields are
    // still unassigned while the node sees this model.
    this.setNode(node);
    this._node.setModel(this);
  }



  /**
   * Returns the node associated with this model.
   *
   * @return the node associated with this model.
   * @throws IllegalStateException if this model does not have a node.
   *
   * @see jsom.data.Node
   */
  public Node getNode() {
    // Instances built without a node fail here until setNode is called.
    Node node = null;

    if (this._node == null) {
      throw new IllegalStateException(
          "this model does not have a node");
    }

    node = this._node;

    return node;
  }



  /**
   * Returns the Pattern object associated with this model.
   *
   * @return the Pattern object associated with this model.
   *
   * @see jsom.data.Pattern
   */
  public abstract Pattern getPattern();



  /**
   * Sets the given node as this model's parent data object.
   *
   * @param node the node to set as the parent of this model.
   * @throws IllegalStateException if this model already has a node.
   * @throws NullPointerException if <code>node</code> is
   * <code>null</code>.
   *
   * @see jsom.data.Node
   */
  public void setNode(Node node) {
    // This is checked before null, so a second call with null reports the existing node.
    if (this._node != null) {
      throw new IllegalStateException(
          "this model already has a node");
    }

    if (node == null) {
      throw new NullPointerException("node was null");
    }

    this._node = node;
  }

}

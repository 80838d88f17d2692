package jsom.data;

/**
 * Provides basic functionality shared by all nodes.
 *
 * <dl>
 * <dt>Purpose: Provides basic functionality shared by all nodes.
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
public abstract class AbstractNode
implements Node {

  /**
   * Set at most once and never cleared. setModel refuses a second model.
   */
  private Model _model = null;



  /**
   * Creates a new <code>AbstractNode</code> instance.
   *
   * @param pattern pattern to wrap.
   *
   */
  public AbstractNode(Pattern pattern) {
    // do nothing
  }



  /**
   * Creates a new <code>AbstractNode</code> instance.
   *
   * @param pattern pattern to wrap.
   * @param model model to set for this node.
   */
  public AbstractNode(Pattern pattern, Model model) {
    // This links both ways: the node takes the model, then the model takes this node. An
    // AbstractModel that already has a node throws IllegalStateException here. Subclass fields are
    // still unassigned while the model sees this node.
    this.setModel(model);
    this._model.setNode(this);
  }



  /**
   * Returns the model associated with this node.
   *
   * @return the model associated with this node.
   * @throws IllegalStateException if this node does not have a model.
   *
   * @see jsom.data.Model
   */
  public Model getModel() {
    // Instances built without a model fail here until setModel is called.
    Model model = null;

    if (this._model == null) {
      throw new IllegalStateException(
          "this node does not have a model");
    }

    model = this._model;

    return model;
  }



  /**
   * Returns the Pattern object associated with this node.
   *
   * @return the Pattern object associated with this node.
   *
   * @see jsom.data.Pattern
   */
  public abstract Pattern getPattern();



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
  public void setModel(Model model) {
    // This is checked before null, so a second call with null reports the existing model.
    if (this._model != null) {
      throw new IllegalStateException(
          "this node already has a model");
    }

    if (model == null) {
      throw new NullPointerException("model was null");
    }

    this._model = model;
  }

}

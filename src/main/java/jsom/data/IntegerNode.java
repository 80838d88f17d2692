package jsom.data;

/**
 * Provides a wrapper for integer patterns.
 *
 * <dl>
 * <dt>Purpose: Provides a wrapper for integer patterns.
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
public class IntegerNode
extends AbstractNode {

  /** the pattern encapsulated by this node. */
  public final IntegerPattern pattern;

  /**
   * Creates a new <code>IntegerNode</code> instance.
   *
   * @param pattern pattern to wrap.
   *
   * @throws NullPointerException if <code>pattern</code> is
   * <code>null</code>.
   */
  public IntegerNode(IntegerPattern pattern) {
    super(pattern);

    if (pattern == null) {
      throw new NullPointerException("pattern was null");
    }

    this.pattern = pattern;
  }



  /**
   * Creates a new <code>IntegerNode</code> instance.
   *
   * @param pattern pattern to wrap.
   * @param model model to set for this node.
   *
   * @throws NullPointerException if <code>pattern</code> is
   * <code>null</code>.
   */
  public IntegerNode(IntegerPattern pattern, Model model) {
    super(pattern, model);

    if (pattern == null) {
      throw new NullPointerException("pattern was null");
    }

    this.pattern = pattern;
  }



  /**
   * Returns the Pattern object associated with this node.
   *
   * @return the Pattern object associated with this node.
   *
   * @see jsom.data.Pattern
   */
  public Pattern getPattern() {
    return this.pattern;
  }

}

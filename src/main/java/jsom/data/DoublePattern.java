package jsom.data;

/**
 * Provides a wrapper for double arrays.
 *
 * <dl>
 * <dt>Purpose: Provides a wrapper for double arrays.
 * <dt>Description:
 * <dt>Usage:
 * <dd>new DoublePattern(new double[] {1.0, 2.0})<br>
 * <dt>Input:
 *
 * <dt>Output:
 *
 * <dt>Assumptions:
 * <dd>The array is held, not copied, so writes into
 * <code>pattern</code> change the caller's array.
 *
 * <dt>Bugs:
 * <dd>
 * <dt>To do:
 * <dd>
 * </dl>
 *
 */
public class DoublePattern
implements Pattern {

  /** the array encapsulated by this pattern. */
  public final double[] pattern;

  /**
   * Creates a new <code>DoublePattern</code> instance.
   *
   * @param pattern array to wrap.
   *
   * @throws NullPointerException if <code>pattern</code> is
   * <code>null</code>.
   */
  public DoublePattern(double[] pattern) {
    if (pattern == null) {
      throw new NullPointerException("pattern was null");
    }

    this.pattern = pattern;
  }

}

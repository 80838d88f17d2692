package jsom.data;

/**
 * Provides a wrapper for integer arrays.
 *
 * <dl>
 * <dt>Purpose: Provides a wrapper for integer arrays.
 * <dt>Description:
 * <dt>Usage:
 * <dd>new IntegerPattern(new int[] {1, 2})<br>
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
public class IntegerPattern
implements Pattern {

  /** the array encapsulated by this pattern. */
  public final int[] pattern;

  /**
   * Creates a new <code>IntegerPattern</code> instance.
   *
   * @param pattern array to wrap.
   *
   * @throws NullPointerException if <code>pattern</code> is
   * <code>null</code>.
   */
  public IntegerPattern(int[] pattern) {
    if (pattern == null) {
      throw new NullPointerException("pattern was null");
    }

    this.pattern = pattern;
  }

}

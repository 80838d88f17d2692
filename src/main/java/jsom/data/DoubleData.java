package jsom.data;

/**
 * provides a specialized interface for data objects based on doubles.
 *
 * <dl>
 * <dt>Purpose: provides a specialized interface for data objects based on doubles.
 * <dt>Description:
 * <dt>Usage:
 * <dd>foo_impl.bar(DoubleData doubleData)<br>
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
public interface DoubleData
extends Data {

  /**
   * Returns the pattern associated with the specified
   * <code>index</code>.
   *
   * @param index index of pattern to return, must be in <code>[0,
   * count()-1]</code>.
   *
   * @return pattern at the specified <code>index</code>.
   * @throws IndexOutOfBoundsException if <code>index</code> is not a
   * value in <code>[0, count()-1]</code>.
   */
  public double[] getDouble(int index);



  /**
   * Set the pattern at the given <code>index</code> to
   * <code>pattern</code>.
   *
   * @param index index of pattern to replace.
   * @param pattern pattern to use as the replacement of the pattern
   * at the specifed <code>index</code>.
   *
   * @throws NullPointerException if <code>pattern</code> is
   * <code>null</code>.
   * @throws IndexOutOfBoundsException if <code>index</code> is not in
   * range <code>[0, count()-1]</code>.
   * @throws IllegalArgumentException if the length of
   * <code>pattern</code> does not equal the length of the other
   * patterns in this data object.
   */
  public void setDouble(int index, double[] pattern);

}

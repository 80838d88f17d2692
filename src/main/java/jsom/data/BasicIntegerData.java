package jsom.data;

/**
 * provides to IntegerData Map objects.
 *
 * <dl>
 * <dt>Purpose: provides IntegerData Map.
 * <dt>Description:
 * <dt>Usage:
 * <dd>new IntegerMap(2)<br>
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
public class BasicIntegerData
extends AbstractIntegerData {

  /**
   * Creates a new <code>BasicIntegerData</code> instance using
   * the specified data.
   *
   * @param data an array of pattern elements, each element will be equivalent
   * to a pattern, which may have size of any dimension.
   */
  public BasicIntegerData(int[][] data) {
    // All storage and checks live in AbstractIntegerData, including the empty-array and row-length
    // rules.
    super(data);
  }

}

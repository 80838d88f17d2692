package jsom.data;

/**
 * provides to doubleData Map objects.
 *
 * <dl>
 * <dt>Purpose: provides doubleData Map.
 * <dt>Description:
 * <dt>Usage:
 * <dd>new DoubleMap(2)<br>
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
public class BasicDoubleData
extends AbstractDoubleData {

  /**
   * Creates a new <code>BasicDoubleData</code> instance using
   * the specified data.
   *
   * @param data an array of pattern elements, each element will be equivalent
   * to a pattern, which may have size of any dimension.
   */
  public BasicDoubleData(double[][] data) {
    // All storage and checks live in AbstractDoubleData, including the empty-array and row-length
    // rules.
    super(data);
  }

}

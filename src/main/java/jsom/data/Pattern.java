package jsom.data;

/**
 * a pattern of data. this interface is a marker only.
 *
 * <dl>
 * <dt>Purpose: a pattern of data.
 * <dt>Description:
 * <dt>Usage:
 * <dd>foo_impl.bar(Pattern pattern)<br>
 * <dt>Input:
 *
 * <dt>Output:
 *
 * <dt>Assumptions:
 * <dd>All underlying array data types should be wrapped with an
 * appropriate Pattern implementation. For example, a double[] should,
 * as output from a Data object, be wrapped in a DoublePattern.
 *
 * <dt>Bugs:
 * <dd>
 * <dt>To do:
 * <dd>
 * </dl>
 *
 */
public interface Pattern {

}

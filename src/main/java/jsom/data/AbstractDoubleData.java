package jsom.data;

import java.util.ArrayList;
import java.util.List;

/**
 * provides basic functionality shared by all double data objects.
 *
 * <dl>
 * <dt>Purpose: provides basic functionality shared by all double data objects.
 * <dt>Description:
 * <dt>Usage:
 * <dd>new <em>Double</em>Map(..)<br>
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
public abstract class AbstractDoubleData
implements DoubleData {

  /**
   * Holds one DoublePattern per row of the constructor's matrix, in row order. Nothing removes
   * entries, so the list is never empty once constructed.
   */
  private List _data = null;
  /**
   * Taken once from the first row at construction. set rejects any replacement whose length
   * differs from it.
   */
  private int _patternLength = 0;



  /**
   * Creates a new <code>AbstractDoubleData</code> instance using the
   * specified data. The inner arrays of the data parameter must all be
   * of the same length (in order that they may represent a matrix), and
   * a given pattern is specified by indexing down the first dimension
   * of the matrix; i.e. <code>data[3]</code> will return a pattern.
   *
   * @param data an array of pattern elements, each element will be
   * equivalent to a pattern, which holds double elements.
   */
  public AbstractDoubleData(double[][] data) {
    // An empty outer array fails with ArrayIndexOutOfBoundsException when the first row is read,
    // so every instance holds at least one pattern.
    Pattern pattern = null;

    if (data == null) {
      throw new NullPointerException("data was null");
    }

    // take the pattern length from the first pattern
    this._patternLength = data[0].length;
// NOTE: length of data patterns is not checked

    this._data = new ArrayList(data.length);
    // For {{1,2},{3,4,5}}, _patternLength is 2 and both rows are stored, the second with length 3.
    for (int i = 0; i < data.length; i++) {
      // wrap the pattern and add it to the _data object
      pattern = new DoublePattern(data[i]);
      this._data.add(pattern);
    }
  }



  /**
   * Returns the number of patterns contained by this data object.
   *
   * @return number of patterns in this data.
   */
  public int count() {
    return this._data.size();
  }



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
  public Pattern get(int index) {
    Pattern pattern = null;

    if (!this.isValidIndex(index)) {
      throw new IndexOutOfBoundsException("index was " + index
          + ", should be in range [0, " + (this.count() - 1) + "]");
    }

    pattern = (Pattern)this._data.get(index);

    return pattern;
  }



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
  public double[] getDouble(int index) {
    // The cast holds because the constructor and set store only DoublePattern elements.
    return ((DoublePattern)this.get(index)).pattern;
  }



  /**
   * Returns the length of the patterns in this data.
   *
   * @return length of patterns in this data.
   */
  public int getPatternLength() {
    return this._patternLength;
  }



  /**
   * Returns <code>true</code> if <code>index</code> is in the
   * <code>[0, count()-1]</code> range.
   *
   * @param index index of pattern in question.
   *
   * @return <code>true</code> if <code>index</code> is valid;
   * <code>false</code> otherwise.
   */
  public boolean isValidIndex(int index) {
    // Equivalent to 0 <= index < count(). count() is at least 1 for any constructed instance.
    return index >= 0 && index < this.count();
  }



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
  public void set(int index, Pattern pattern) {
    // A null passes this cast. Any Pattern other than a DoublePattern fails here with
    // ClassCastException, before the other checks.
    DoublePattern dpattern = (DoublePattern)pattern;

    // This is checked before the index, so a null pattern with a bad index reports the null.
    if (pattern == null) {
      throw new NullPointerException("pattern was null");
    }

    if (!this.isValidIndex(index)) {
      throw new IndexOutOfBoundsException("index was " + index
          + ", should be in range [0, " + (this.count() - 1) + "]");
    }

    // This compares against the first constructor row's length, not the length of the row being
    // replaced.
    if (dpattern.pattern.length != this._patternLength) {
      throw new IllegalArgumentException("pattern is wrong length - is "
          + dpattern.pattern.length + " but should be "
          + this._patternLength);
    }

    this._data.set(index, dpattern);
  }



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
  public void setDouble(int index, double[] pattern) {
    // This goes through set so the same null, index and length checks apply.
    this.set(index, new DoublePattern(pattern));
  }

}

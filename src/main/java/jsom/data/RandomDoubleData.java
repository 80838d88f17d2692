package jsom.data;

/**
 * provides a RandomDoubleData object.
 *
 * <dl>
 * <dt>Purpose: provides a RandomDoubleData object.
 * <dt>Description: Implements a random data object by generating
 * data in the specified dimension.
 * <dt>Usage:
 * <dd>new RandomDoubleData(..)<br>
 * <dt>Input:
 * <dt>Output:
 * <dt>Assumptions:
 * <dt>Bugs:
 * <dd>
 * <dt>To do:
 * <dd>
 * </dl>
 *
 */
public class RandomDoubleData
implements DoubleData {

  private DoubleData _data = null;
  
  /**
   * Creates a new <code>RandomDoubleData</code> instance holding
   * <code>count</code> random patterns, as if it were built with a
   * single column.
   *
   * @param count specifies count of random data.
   * @param dimensionality specifies the dimensionality of data.
   */
  public RandomDoubleData(int count, int dimensionality) {
    // One column means exactly count patterns are produced.
    this(count, 1, dimensionality);
  }

  /**
   * Creates a new <code>RandomDoubleData</code> instance holding
   * <code>rows*cols</code> random patterns.
   *
   * @param rows specifies the number of rows of the lattice,
   *             increasing it creates a new row on the bottom of the
   *             initial rectangular lattice.
   * @param cols same as <code>rows</code> but determines the number
   *             of columns, which are added to right of the initial
   *             lattice.
   * @param dimensionality specifies the dimensionality of data.
   */
  public RandomDoubleData(int rows, int cols, int dimensionality) {
    // rows and cols only fix the pattern count, rows*cols. Each pattern holds dimensionality
    // random values and no coordinates.
    double[][] data = new double[rows*cols][dimensionality];
    
    for (int i = 0; i < rows*cols; i++) {
      // Math.random() lies in [0, 1), so each value lies in [-1, 1).
      for (int j=0; j<dimensionality; j++) {
        // Generate random data between -1/1 for standard SOMs.
        data[i][j] = Math.random()*2-1;
      }
    }
    
    // A rows*cols of 0 fails in BasicDoubleData, which reads the first row. No seed is given, so
    // the values differ from one instance to the next.
    this._data = new BasicDoubleData(data);
  }
  
  /**
   * Returns the number of patterns contained by this data object.
   *
   * @return number of patterns in this data.
   */
  public int count() {
    return this._data.count();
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
    return this._data.get(index);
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
    return this._data.getDouble(index);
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
    this._data.set(index, pattern);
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
    this._data.setDouble(index, pattern);
  }
}

package jsom.data;

/**
 * provides a <code>DoubleData</code> object with an array structure
 * similar to those of traditional lattices. For a lattice with
 * <code>cols</code> columns, element <code>i</code> is placed at the
 * coordinates <code>(i / cols, i % cols)</code>; i.e. the first
 * coordinate counts rows and the second counts columns, starting
 * from the origin (0, 0).
 */
public class LatticeDoubleData
implements DoubleData {

  private DoubleData _data = null;
  
  /**
   * Creates a new <code>LatticeDoubleData</code> instance using
   * the specified count. Each pattern holds a single coordinate,
   * running from 0 to <code>count-1</code>.
   *
   * @param count specifies the desired size of the one-dimensional
   *             lattice.
   */
  public LatticeDoubleData(int count) {
    // Coordinates run 0, 1, ..., count-1. A count of 0 fails in BasicDoubleData, which reads the
    // first row.
    double x = 0.0;
    double[][] data = new double[count][1];
    
    for (int i = 0; i < count; i++) {
      data[i][0] = x;
      x += 1;
    }

    this._data = new BasicDoubleData(data);
  }

  /**
   * Creates a new <code>LatticeDoubleData</code> instance using
   * the specified row and column size. In this implementation the size
   * of rows an columns are based on a similar display convention for
   * viewing reasons.
   *
   * @param rows specifies the number of rows of the lattice,
   *             increasing it creates a new row on the bottom of the
   *             initial rectangular lattice.
   * @param cols same as <code>rows</code> but determines the number
   *             of columns, which are added to right of the initial
   *             lattice.
   */
  public LatticeDoubleData(int rows, int cols) {
    double x = 0.0, y = 0.0;
    // Points are in row-major order. For rows 2, cols 3 they are (0,0), (0,1), (0,2), (1,0),
    // (1,1), (1,2).
    double[][] data = new double[rows*cols][2];
    
    for (int i = 0; i < rows*cols; i++) {
      data[i][0] = x; // row coordinate.
      data[i][1] = y; // column coordinate.

      // Advance the column coordinate, wrapping around after the last
      // column, and move on to the next row when it wraps.
      y = (y + 1) % cols;
      // y returns to 0 only after the last column, and that moves x to the next row. With cols 1,
      // every element starts a new row.
      if (y == 0) {
        x += 1;
      }
    }
    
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

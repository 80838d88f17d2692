package jsom.data;

/**
 * provides a <code>DoubleData</code> object with an array structure
 * similar to those of hexagonal maps. Beginning at the origin (0, 0)
 * with the first element, rows alternately hold <code>cols</code> and
 * <code>cols-1</code> elements; the shorter rows are shifted by half a
 * cell to the right. The x-axis increases towards the right and the
 * y-axis increases by one for every row.
 */
public class HexagonalDoubleData
implements DoubleData {

  private DoubleData _data = null;
  
  /**
   * Creates a new <code>HexagonalDoubleData</code> instance using
   * the specified row and column size. In this implementation the size
   * of rows an columns are based on a similar display convention for
   * viewing reasons.
   *
   * @param rows specifies the number of rows of the array,
   *             increasing it creates a new row on the bottom of the
   *             initial rectangular lattice.
   * @param cols same as <code>rows</code> but determines the number
   *             of columns, which are added to right of the initial
   *             lattice.
   */
  public HexagonalDoubleData(int rows, int cols) {
    // This is the same element count as HexagonalAdjacencyIntegerData: rows*cols minus one for
    // each of the floor(rows/2) shorter rows. Each pattern is an (x, y) pair.
    double[][] data = new double[rows*cols-(int)Math.floor(rows/2.0)][2];

    double x=0.0, y=0.0;
    // currentRow counts from 0 here, so its even rows are the full ones.
    // HexagonalAdjacencyIntegerData counts from 1 and calls the same rows odd.
    int currentRow=0, rowPtr=0; // Current row and element pointer.
    for (int i = 0; i < data.length; i++) {
      // For rows 3, cols 4 the 11 points are (0,0) to (3,0), then (0.5,1), (1.5,1), (2.5,1), then
      // (0,2) to (3,2).
      data[i][0] = x;
      data[i][1] = y;

      // Check for whether the current row is even or odd. Even rows
      // (counting from zero) hold cols elements, odd rows cols-1.
      if(currentRow % 2 == 0) {
        if (rowPtr == cols - 1) {
          x = 0.5; // Add half of a cell for next row.
          y += 1;
          rowPtr = 0; // Reinitialize row index of current element.
          currentRow++;
        } else {
          x += 1;
          rowPtr++;
        }
      } else {
        // cols-2 is the last position in a shortened row.
        if (rowPtr == cols - 2) {
          x = 0.0; // The next row starts again without an offset
                   // from the origin.
          y += 1;
          rowPtr = 0; // Reinitialize row index of current element.
          currentRow++;
        } else {
          x += 1;
          rowPtr++;
        }        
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

package jsom.data;

/**
 * provides a Data object holding an adjacency matrix for a
 * one-dimensional chain or a rectangular lattice of elements. Entry
 * <code>[i][j]</code> is 1 if elements <code>i</code> and
 * <code>j</code> are neighbours and 0 otherwise.
 *
 */
public class AdjacentIntegerData
implements IntegerData {

  private IntegerData _data = null;

  /**
   * Creates a new <code>IntegerData</code> instance holding the
   * adjacency map of a chain of elements, where every element is
   * adjacent to its left and right neighbour. This data object
   * is constructed as a square matrix.
   * 
   * @param count specifies the number of elements in the chain.
   */
  public AdjacentIntegerData(int count) {
    // Row i lists the neighbours of element i. Only i-1 and i+1 are set, so the matrix is
    // symmetric with a zero diagonal. For count 3 the rows are {0,1,0}, {1,0,1}, {0,1,0}. A count
    // of 0 fails in BasicIntegerData, which reads the first row.
    int data[][] = new int[count][count];
    
    for(int i=0; i<data.length; i++) {
      if(i>0) {
        data[i][i-1] = 1; // Left
      }

      if(i<count-1) {
        data[i][i+1] = 1; // Right
      }
    }

    this._data = new BasicIntegerData(data);
  }

  /**
   * Creates a new <code>IntegerData</code> instance holding the
   * adjacency map of a rectangular lattice, where every element is
   * adjacent to its four direct neighbours. This data object
   * is constructed as a square matrix.
   * 
   * @param rows specifies the number of elements in each column of
   *             the lattice; consecutive indices run down a column.
   * @param cols same as <code>rows</code> but determines the number
   *             of columns of the lattice.
   */
  public AdjacentIntegerData(int rows, int cols) {
    // Elements are numbered down each column: element i sits in column i / rows at position i %
    // rows. Elements i-1 and i+1 are its neighbours above and below. Elements i-rows and i+rows
    // are at the same position in the previous and next column.
    int data[][] = new int[rows*cols][rows*cols];
    
    for(int i=0; i<data.length; i++) {
      try {
        // The modulo guards stop links at column ends. For rows 3, cols 2, element 2 ends column 0
        // and links only to 1 and 5, not to 3.
        if (i%rows > 0) {
          data[i][i-1] = 1;
        }
      } catch (ArrayIndexOutOfBoundsException e) {
        System.out.println("1: i = " + i);
      }

      try {
        if (i%rows < rows-1) {
          data[i][i+1] = 1;
        }
      } catch (ArrayIndexOutOfBoundsException e) {
        System.out.println("2: i = " + i);
      }
      
      try {
        if (i > rows - 1) {
          data[i][i - rows] = 1;
        }
      } catch (ArrayIndexOutOfBoundsException e) {
        System.out.println("3: i = " + i);
      }

      try {
        if (i < rows*(cols-1)) {
          data[i][i + rows] = 1;
        }
      } catch (ArrayIndexOutOfBoundsException e) {
        System.out.println("4: i = " + i);
      }
    }

    this._data = new BasicIntegerData(data);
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
  public int[] getInteger(int index) {
    return this._data.getInteger(index);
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
  public void setInteger(int index, int[] pattern) {
    this._data.setInteger(index, pattern);
  }
}

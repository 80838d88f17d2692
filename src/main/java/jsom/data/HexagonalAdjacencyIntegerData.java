package jsom.data;

/**
 * provides a Data object holding an adjacency matrix for a hexagonal
 * arrangement of elements, where rows alternately hold
 * <code>cols</code> and <code>cols-1</code> elements. Entry
 * <code>[i][j]</code> is 1 if elements <code>i</code> and
 * <code>j</code> are neighbours and 0 otherwise.
 *
 */
public class HexagonalAdjacencyIntegerData
implements IntegerData {

  private IntegerData _data = null;

  /**
   * Creates a new <code>IntegerData</code> instance derived
   * suitable adjacency map for inner calculations. This data object
   * is constructed as a square matrix.
   * 
   * @param rows specifies the number of rows in the hexagonal
   *             arrangement.
   * @param cols same as <code>rows</code> but determines the number
   *             of columns the map. Thus, with <code>cols</code> and
   *             <code>rows</code>, this implementation defines
   *             adjacency matix for hexagonal organization of data.
   */
  public HexagonalAdjacencyIntegerData(int rows, int cols) {
    // Rows alternate cols and cols-1 elements, so each of the floor(rows/2) shorter rows drops
    // one. For rows 3, cols 4: 12 - 1 = 11, in rows of 4, 3 and 4 elements at indices 0-3, 4-6 and
    // 7-10.
    int mapLength = rows*cols-(int)Math.floor(rows/2.0);
    int data[][] = new int[mapLength][mapLength];
    
    // j is the position within the current row. currRow counts from 1; odd rows hold cols
    // elements, and even rows hold cols-1, shifted half a cell right.
    int j=0;
    int currRow=1; // First row of the map.
    boolean rowCounterIsEven = (rows % 2 == 0),
            rowCounterIsOdd = !rowCounterIsEven; // Defines whether
                                                 // hexagonal array is
                                                 // even sized or odd
                                                 // sized.

    for(int i=0; i<mapLength; i++) {
      // For all elements on the first row we adjust their adjacency
      // in a similar manner.
      if (i < cols) {
        // Connect all the adjacent neighbors' with the initial element
        // (except appropriate border cases). 
        if(i < cols - 1) {
          // The second row starts at index cols, so first-row element i touches i+cols-1 below
          // left and i+cols below right. These writes need at least two rows to stay inside the
          // matrix.
          data[i][i+1] = 1; // Right neighbors lower-upper diagonals.
          data[i][i+cols] = 1;
        } 
        
        if (i > 0) {
          data[i][i-1] = 1;
          data[i][i+cols-1] = 1; // Left neighbor's lower-upper.
        }
      }
      
      else if(currRow % 2 == 0) { // Whether the data is on the even
                                  // or odd row.
        // An even row that is the last row of the map has no lower
        // neighbours.
        if(rowCounterIsEven && i > mapLength-1-cols+1) {
          // With an even row count the last row is even and spans indices mapLength-cols+1 to
          // mapLength-1. It keeps only its upper neighbours i-cols and i-cols+1 and its row
          // neighbours.
          data[i][i-cols] = 1;
          data[i][i-cols+1] = 1;
          if(i < mapLength-1) data[i][i+1] = 1; 
          if(i > mapLength-1-cols+2) data[i][i-1] = 1;
        } else {
          // An inner even row touches i-cols and i-cols+1 above and i+cols-1 and i+cols below. For
          // rows 3, cols 4, element 5 links to 1, 2, 4, 6, 8 and 9.
          data[i][i+cols] = 1;
          data[i][i+cols-1] = 1;
          data[i][i-cols] = 1;
          data[i][i-cols+1] = 1;
          if(j<cols-2) data[i][i+1] = 1; 
          if(j>0) data[i][i-1] = 1;
        }
      } else {
        // An odd row that is the last row of the map has no lower
        // neighbours.
        if(rowCounterIsOdd && i > mapLength-1-cols) {
          // With an odd row count the last row is odd and spans the final cols indices. Its first
          // and last elements each lose one upper neighbour.
          if(i<mapLength-1) {
            data[i][i+1] = 1; 
            data[i][i-cols+1] = 1;
          }

          if(i>mapLength-1-cols+1) {
            data[i][i-1] = 1;
            data[i][i-cols] = 1;
          }
        } else {
          // Connect all the adjacent neighbors' with the initial
          // element (except appropriate border cases). 
          if(j < cols - 1) { // Orientations are opposite of the even
                             // numbered row..
            data[i][i+1] = 1; // Right neighbors lower-upper diagonals.
            data[i][i+cols] = 1;
            data[i][i-cols+1] = 1;
          } 
          
          // The first element of an odd row has no left-side neighbours and the last has none on
          // the right, hence the two guards on j.
          if (j > 0) { 
            data[i][i-1] = 1;
            data[i][i+cols-1] = 1;
            data[i][i-cols] = 1;
          }
        }
      }
        
      // Determine next state of the hexagonal map's transition.
      if((currRow % 2 == 1 && j == cols-1)
         || (currRow % 2 == 0 && j == cols-2)) { 
        // Odd rows end at j == cols-1 and even rows at j == cols-2, matching their cols and cols-1
        // elements.
        j = 0;
        currRow++;
      } else j++;
     }

    // Element order and count match the coordinates built by HexagonalDoubleData for the same rows
    // and cols.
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

package jsom.data;

/**
 * creates a thread-safe version of a Data object.
 *
 * <dl>
 * <dt>Purpose: creates a thread-safe version of a Data object.
 * <dt>Description:
 * <dt>Usage:
 * <dd>MapAlgorithm algorithm = new Algorithm()<br>
 * <dd>Map map = new Map(network, new SynchronizedData(new FileData(..)), algorithm)<br>
 * <dt>Input:
 * <dd>           synchronizer<br>
 * <dd>map data ------------> map <-------> algorithm<br>
 * <dd>network --------------'
 * <dt>Output:
 * <dt>Assumptions:
 * <dt>Bugs:
 * <dd>
 * <dt>To do:
 * <dd>
 * </dl>
 *
 */
public class SynchronizedData
implements Data {

  /**
   * The wrapped object itself is the lock, so any other code that synchronizes on the same Data
   * object shares this mutex.
   */
  private final Data _data;



  /**
   * Creates a new <code>SynchronizedData</code> instance using the
   * specified data object in order to execute any data calls using a
   * mutex.
   *
   * @param data a data object used to execute any and all subsequent
   * calls in a synchronized fashion.
   */
  public SynchronizedData(Data data) {
    // A null data is accepted here. The first call then throws NullPointerException on entering
    // its synchronized block.
    this._data = data;
  }



  /**
   * Returns the number of patterns contained by this data object.
   *
   * @return number of patterns in this data.
   */
  public int count() {
    // Each call is atomic on its own, but a get followed by a set is not. To keep such a pair
    // together, hold the lock on the wrapped object around both calls.
    synchronized (this._data) {
      return this._data.count();
    }
  }



  /**
   * Returns the pattern associated with the specified
   * <code>index</code>.
   *
   * @param index index of pattern to return, must be in <code>[0,
   * count()-1]</code>.
   *
   * @return pattern at the specified <code>index</code>.
   * @throws IndexOutOfBoundsException if <code>index</code> is not a value
   * in <code>[0, count()-1]</code>.
   */
  public Pattern get(int index) {
    synchronized (this._data) {
      return this._data.get(index);
    }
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
   * @throws IndexOutOfBoundsException if <code>index</code> is not in range
   * <code>[0, count()-1]</code>.
   * @throws IllegalArgumentException if the length of <code>pattern</code>
   * does not equal the length of the other patterns in this data object.
   */
  public void set(int index, Pattern pattern) {
    synchronized (this._data) {
      this._data.set(index, pattern);
    }
  }

}

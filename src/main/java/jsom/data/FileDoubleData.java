package jsom.data;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.StringTokenizer;

/**
 * represents a doubleData object describing the contents of a data
 * file.
 *
 * <dl>
 * <dt>Purpose: represents a doubleData object describing the contents
 * of a data file.
 * <dt>Description:
 * <dt>Usage:
 * <dd>new <em>double</em>Map(..)<br>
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
public class FileDoubleData
implements DoubleData
 {

  private final File _file;
  /**
   * Set by the constructor, which throws when the file cannot be read.
   */
  private BasicDoubleData _data = null;



  /**
   * Creates a new <code>FileDoubleData</code> instance.
   *
   * @param file file to use in order to initialize this data object.
   */
  public FileDoubleData(File file) {
    this._file = file;

    // A missing or unreadable file throws UncheckedIOException, and a token that is not a number
    // throws NumberFormatException, out of the constructor.
    this.parseFile();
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



  /** Parses the contained file into the appropriate data. */
  private void parseFile() {
    String line = null;
    StringTokenizer tokenizer = null;
    int numRows = 0, numCols = 0;
    int row = 0, col = 0;

    double[][] data = null;

    // first determine dimensions of the map
    try (BufferedReader input = new BufferedReader(new FileReader(this._file))) {
      // The first pass only sizes the matrix. Columns come from the first non-blank line's tokens,
      // and rows from the count of non-blank lines.
      while ((line = input.readLine()) != null) {
        // a blank line holds no pattern
        if (line.trim().length() == 0)
          continue;

        // we only need to determine the number of columns on the first row
        if (numRows == 0) {
          tokenizer = new StringTokenizer(line);
          // I assume data files are validated
          while (tokenizer.hasMoreTokens()) {
            tokenizer.nextToken();
            numCols++;
          }
        }

        // we determine the number of rows here
        numRows++;
      }

      input.close();

      // based on our finding the # of rows and columns of the data,
      // create an empty 2-d array to use as our data
      data = new double[numRows][numCols];
    }

    catch (FileNotFoundException err) {
      throw new UncheckedIOException("file " + this._file + " could not be found", err);
    }

    catch (IOException err) {
      throw new UncheckedIOException("i/o error while reading " + this._file, err);
    }

    // a failed first pass has thrown, so data is always set here
    if (data != null) {
      // The second pass reopens the file because the first reader has been read to the end and
      // closed.
      try (BufferedReader input = new BufferedReader(new FileReader(this._file))) {
        // now parse file
        while ((line = input.readLine()) != null) {
          if (line.trim().length() == 0)
            continue;

          // Tokens are split on whitespace by StringTokenizer's default delimiters.
          tokenizer = new StringTokenizer(line);
          col = 0;
          while (tokenizer.hasMoreTokens()) {
            // A line with more tokens than the first throws ArrayIndexOutOfBoundsException. A line
            // with fewer leaves its trailing entries at 0.0.
            data[row][col] = Double.parseDouble(tokenizer.nextToken());
            col++;
          }

          row++;
        }

        // An empty file gives a 0 by 0 matrix, which BasicDoubleData rejects with
        // ArrayIndexOutOfBoundsException. That exception is not caught here and leaves the
        // constructor.
        this._data = new BasicDoubleData(data);

        input.close();
      }

      catch (FileNotFoundException err) {
        throw new UncheckedIOException("file " + this._file + " could not be found", err);
      }

      catch (IOException err) {
        throw new UncheckedIOException("i/o error while reading " + this._file, err);
      }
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

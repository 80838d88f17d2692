/*
 * Exercises the data sources behind the map: in-memory double and integer rows, rows read from a
 * text file, generated lattice and hexagonal positions, adjacency matrices, random models and a
 * synchronized wrapper. Checks storage, index and length rules, and that each adjacency matrix is
 * square, symmetric and zero on its diagonal.
 */
package jsom.data;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DataTest {

  /**
   * JUnit makes a fresh folder for each test and deletes it afterwards.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void inMemoryDataGetsAndSetsPatterns() {
    BasicDoubleData doubles = new BasicDoubleData(new double[][] {{1, 2}, {3, 4}});
    double[] replacement = {5, 6};
    assertEquals(2, doubles.count());
    assertArrayEquals(new double[] {3, 4}, doubles.getDouble(1), 0);
    doubles.setDouble(0, replacement);
    // setDouble keeps the given array itself rather than a copy.
    assertSame(replacement, ((DoublePattern)doubles.get(0)).pattern);

    BasicIntegerData integers = new BasicIntegerData(new int[][] {{1, 2}, {3, 4}});
    integers.set(1, new IntegerPattern(new int[] {7, 8}));
    assertArrayEquals(new int[] {7, 8}, integers.getInteger(1));
    integers.setInteger(0, new int[] {9, 9});
    assertArrayEquals(new int[] {9, 9}, ((IntegerPattern)integers.get(0)).pattern);
  }

  @Test
  public void inMemoryDataRejectsNullBadIndexAndWrongLength() {
    BasicDoubleData doubles = new BasicDoubleData(new double[][] {{1, 2}});
    BasicIntegerData integers = new BasicIntegerData(new int[][] {{1, 2}});
    assertThrows(NullPointerException.class, () -> doubles.setDouble(0, null));
    assertThrows(NullPointerException.class, () -> integers.setInteger(0, null));
    assertThrows(IndexOutOfBoundsException.class, () -> doubles.get(1));
    assertThrows(IndexOutOfBoundsException.class, () -> integers.getInteger(-1));
    // Index 1 is out of range even though the length is right; a wrong length at a valid index
    // gives IllegalArgumentException instead.
    assertThrows(IndexOutOfBoundsException.class, () -> doubles.setDouble(1, new double[2]));
    assertThrows(IllegalArgumentException.class, () -> doubles.setDouble(0, new double[3]));
    assertThrows(IllegalArgumentException.class, () -> integers.setInteger(0, new int[1]));
  }

  @Test
  public void fileDataReadsRowsAndColumns() throws IOException {
    File file = folder.newFile("data.txt");
    try (Writer writer = new FileWriter(file)) {
      // Spaces, a tab and a double space all separate values; the same file is read both as
      // doubles and as integers.
      writer.write("1 2 3\n4\t5  6\n");
    }
    FileDoubleData doubles = new FileDoubleData(file);
    FileIntegerData integers = new FileIntegerData(file);
    assertEquals(2, doubles.count());
    assertArrayEquals(new double[] {1, 2, 3}, doubles.getDouble(0), 0);
    assertArrayEquals(new double[] {4, 5, 6}, doubles.getDouble(1), 0);
    assertEquals(2, integers.count());
    assertArrayEquals(new int[] {4, 5, 6}, integers.getInteger(1));

    File missing = new File(folder.getRoot(), "missing.txt");
    // The constructors read the file at once, so a missing file fails there.
    assertThrows(UncheckedIOException.class, () -> new FileDoubleData(missing));
    assertThrows(UncheckedIOException.class, () -> new FileIntegerData(missing));
  }

  @Test
  public void positionsOfLatticeAndHexagon() {
    LatticeDoubleData chain = new LatticeDoubleData(3);
    assertArrayEquals(new double[] {2}, chain.getDouble(2), 0);

    LatticeDoubleData lattice = new LatticeDoubleData(2, 3);
    // Row-major: index i of a 2 × 3 lattice sits at (i / 3, i % 3), so index 4 is (1, 1).
    double[][] expected = {{0, 0}, {0, 1}, {0, 2}, {1, 0}, {1, 1}, {1, 2}};
    assertEquals(expected.length, lattice.count());
    for (int i = 0; i < expected.length; i++)
      assertArrayEquals(expected[i], lattice.getDouble(i), 0);

    HexagonalDoubleData hexagon = new HexagonalDoubleData(3, 4);
    // Rows hold four, three and four nodes, the short middle row shifted by 0.5, with y the row
    // number: 4 + 3 + 4 = 11 nodes.
    expected = new double[][] {{0, 0}, {1, 0}, {2, 0}, {3, 0}, {0.5, 1}, {1.5, 1}, {2.5, 1},
      {0, 2}, {1, 2}, {2, 2}, {3, 2}};
    assertEquals(expected.length, hexagon.count());
    for (int i = 0; i < expected.length; i++)
      assertArrayEquals(expected[i], hexagon.getDouble(i), 0);
  }

  @Test
  public void adjacencyOfChainLatticeAndHexagon() {
    AdjacentIntegerData chain = new AdjacentIntegerData(3);
    assertArrayEquals(new int[] {0, 1, 0}, chain.getInteger(0));
    assertArrayEquals(new int[] {1, 0, 1}, chain.getInteger(1));
    assertSymmetric(chain);

    // 3 rows, 2 columns, numbered down each column: 0 1 2 | 3 4 5.
    AdjacentIntegerData lattice = new AdjacentIntegerData(3, 2);
    assertArrayEquals(new int[] {0, 1, 0, 0, 0, 1}, lattice.getInteger(2));
    // Node 4, the middle of column 1, touches 3 and 5 above and below it and 1 across.
    assertArrayEquals(new int[] {0, 1, 0, 1, 0, 1}, lattice.getInteger(4));
    assertSymmetric(lattice);

    HexagonalAdjacencyIntegerData hexagon = new HexagonalAdjacencyIntegerData(3, 4);
    assertEquals(11, hexagon.count());
    // Node 5 sits at (1.5, 1), so it touches 1 and 2 above, 4 and 6 beside, and 8 and 9 below.
    assertArrayEquals(new int[] {0, 1, 1, 0, 1, 0, 1, 0, 1, 1, 0}, hexagon.getInteger(5));
    assertSymmetric(hexagon);
  }

  /**
   * Requires a square matrix with zeros on the diagonal that equals its transpose.
   */
  private static void assertSymmetric(IntegerData matrix) {
    for (int i = 0; i < matrix.count(); i++) {
      assertEquals(matrix.count(), matrix.getInteger(i).length);
      assertEquals(0, matrix.getInteger(i)[i]);
      for (int j = 0; j < matrix.count(); j++)
        assertEquals("entry " + i + "," + j, matrix.getInteger(i)[j], matrix.getInteger(j)[i]);
    }
  }

  @Test
  public void randomModelsLieInMinusOneToOne() {
    // 2 × 3 = 6 patterns, each of length 4.
    RandomDoubleData random = new RandomDoubleData(2, 3, 4);
    assertEquals(6, random.count());
    for (int i = 0; i < random.count(); i++) {
      assertEquals(4, random.getDouble(i).length);
      for (double value : random.getDouble(i))
        assertTrue(value >= -1 && value < 1);
    }
  }

  @Test
  public void synchronizedDataReadsAndWritesThrough() {
    BasicDoubleData wrapped = new BasicDoubleData(new double[][] {{1}, {2}});
    SynchronizedData data = new SynchronizedData(wrapped);
    DoublePattern pattern = new DoublePattern(new double[] {3});
    assertEquals(2, data.count());
    // Reads and writes go through to the wrapped data, handing over the same pattern objects.
    assertSame(wrapped.get(1), data.get(1));
    data.set(0, pattern);
    assertSame(pattern, wrapped.get(0));
  }
}

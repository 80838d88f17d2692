/*
 * Builds BasicMap instances from positions, models and adjacency matrices. Checks that index i
 * links node i and model i both ways, that lookups, neighbour iteration and setters agree, and
 * that bad arguments are refused.
 */
package jsom;

import static org.junit.Assert.*;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.junit.Test;

import jsom.data.AdjacentIntegerData;
import jsom.data.BasicDoubleData;
import jsom.data.BasicIntegerData;
import jsom.data.DoubleModel;
import jsom.data.DoubleNode;
import jsom.data.DoublePattern;
import jsom.data.IntegerNode;
import jsom.data.IntegerPattern;
import jsom.data.LatticeDoubleData;
import jsom.data.Model;
import jsom.data.Node;
import jsom.data.RandomDoubleData;

public class MapTest {

  /**
   * Collects an iterator into a set, so neighbour checks ignore order.
   */
  private static Set toSet(Iterator iterator) {
    Set set = new HashSet();
    iterator.forEachRemaining(set::add);
    return set;
  }

  @Test
  public void buildsAndQueriesAMap() {
    LatticeDoubleData positions = new LatticeDoubleData(2, 3);
    RandomDoubleData models = new RandomDoubleData(6, 4);
    // AdjacentIntegerData(3, 2) numbers down columns and LatticeDoubleData(2, 3) along rows, so
    // both group indices 0 to 2 and 3 to 5 the same way.
    BasicMap map = new BasicMap(positions, models, new AdjacentIntegerData(3, 2));
    assertEquals(6, map.count());
    for (int i = 0; i < map.count(); i++) {
      assertSame(map.getModel(i), map.getNode(i).getModel());
      assertSame(map.getNode(i), map.getModel(i).getNode());
      assertEquals(i, map.getIndex(map.getNode(i)));
      assertEquals(i, map.getIndex(map.getModel(i)));
      assertArrayEquals(positions.getDouble(i), ((DoublePattern)map.getNode(i).getPattern()).pattern, 0);
      // Positions are compared by value but models by identity: the map's models use the
      // RandomDoubleData arrays themselves, so training writes into them.
      assertSame(models.getDouble(i), ((DoublePattern)map.getModel(i).getPattern()).pattern);
    }
    DoubleNode stranger = new DoubleNode(new DoublePattern(new double[2]));
    assertEquals(-1, map.getIndex(stranger));
    assertEquals(-1, map.getIndex(new DoubleModel(new DoublePattern(new double[4]), stranger)));
    // Node 2 ends column 0 of the 3 × 2 grid, so its neighbours are node 1 above it and node 5
    // beside it.
    assertEquals(Set.of(map.getNode(1), map.getNode(5)), toSet(map.getAdjacentNodes(2)));

    Node node = new DoubleNode(new DoublePattern(new double[] {9, 9}));
    Model model = new DoubleModel(new DoublePattern(new double[4]), node);
    map.setModel(0, model);
    map.setNode(0, node);
    assertSame(model, map.getModel(0));
    assertEquals(0, map.getIndex(node));
    // Node 3 is not a grid neighbour of node 2, so this shows the setter replaces the neighbours
    // with the given set rather than the grid's.
    map.setAdjacentNodes(2, Collections.singleton(map.getNode(3)));
    assertEquals(Set.of(map.getNode(3)), toSet(map.getAdjacentNodes(2)));
  }

  @Test
  public void buildsAMapFromIntegerPositions() {
    BasicIntegerData positions = new BasicIntegerData(new int[][] {{0, 0}, {0, 1}});
    BasicMap map = new BasicMap(positions, new RandomDoubleData(2, 3), new AdjacentIntegerData(2));
    assertEquals(2, map.count());
    assertTrue(map.getNode(1) instanceof IntegerNode);
    assertSame(positions.getInteger(1), ((IntegerPattern)map.getNode(1).getPattern()).pattern);
    assertSame(map.getNode(1), map.getModel(1).getNode());
    assertEquals(Set.of(map.getNode(0)), toSet(map.getAdjacentNodes(1)));
  }

  @Test
  public void rejectsNullMismatchedAndNonSquareArguments() {
    LatticeDoubleData positions = new LatticeDoubleData(2);
    RandomDoubleData models = new RandomDoubleData(2, 3);
    AdjacentIntegerData adjacency = new AdjacentIntegerData(2);
    assertThrows(NullPointerException.class, () -> new BasicMap(positions, null, adjacency));
    // The cast selects the constructor overload that takes integer positions.
    assertThrows(NullPointerException.class,
      () -> new BasicMap((BasicIntegerData)null, models, adjacency));
    assertThrows(IllegalArgumentException.class,
      () -> new BasicMap(new LatticeDoubleData(3), models, adjacency));
    // A matrix of two one-entry rows is not square for two nodes.
    assertThrows(IllegalArgumentException.class,
      () -> new BasicMap(positions, models, new BasicIntegerData(new int[][] {{0}, {0}})));
  }
}

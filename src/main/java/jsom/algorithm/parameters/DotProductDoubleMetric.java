/*
 * Scores two double patterns of equal length by their dot product, served through a lazily created
 * shared instance. Unlike a distance, the result can be negative and grows as the vectors align
 * rather than as they separate.
 */
package jsom.algorithm.parameters;

import jsom.data.DoublePattern;
import jsom.data.Pattern;

public class DotProductDoubleMetric implements Metric {
  private static DotProductDoubleMetric _instance = null;

  public double compare(Pattern one, Pattern two) {
    DoublePattern done = (DoublePattern) one;
    DoublePattern dtwo = (DoublePattern) two;
    double[] a = null, b = null;
    double result = 0.0;

    if ((one == null) || (two == null)) {
      throw new NullPointerException
        ("both patterns must be non-null: one=" + one + " two=" + two);
    }

    a = done.pattern;
    b = dtwo.pattern;

    if (a.length != b.length) {
      throw new IllegalArgumentException
        ("both patterns must be of same length: " +
         "one's length = " + a.length + ", " +
         "two's length = " + b.length);
    }

    // Example: (1,2) and (3,4) give 3 + 8 = 11; two empty arrays give 0.
    for (int i = 0; i < a.length; i++) {
      result += (a[i] * b[i]);
    }

    return result;
  }

  public static DotProductDoubleMetric getInstance() {
    if (_instance == null) {
      _instance = new DotProductDoubleMetric();
    }
    return _instance;
  }

}

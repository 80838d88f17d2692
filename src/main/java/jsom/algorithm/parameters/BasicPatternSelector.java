/*
 * Shared stateless selector that walks the data set in order, wrapping the index around its size.
 */
package jsom.algorithm.parameters;

import jsom.data.Data;
import jsom.data.Pattern;

public class BasicPatternSelector implements PatternSelector {
  private static BasicPatternSelector _instance = null;

  private BasicPatternSelector() {}

  public static BasicPatternSelector getInstance() {
    if (_instance == null) {
      _instance = new BasicPatternSelector();
    }
    return _instance;
  }

  public Pattern select(int index, Data data) {
    // Index 7 over 5 patterns selects pattern 2.
    return data.get(index%data.count());
  }

}

/*
 * Concrete map that adds nothing to AbstractMap; both constructors pass double- or
 * integer-patterned nodes straight through.
 */
package jsom;

import jsom.data.DoubleData;
import jsom.data.IntegerData;

public class BasicMap
	extends AbstractMap
{
	public BasicMap(DoubleData nodes, DoubleData models, IntegerData adjMatrix)
	{ super(nodes, models, adjMatrix); }
	
	public BasicMap(IntegerData nodes, DoubleData models, IntegerData adjMatrix)
	{ super(nodes, models, adjMatrix); }
}

/*
 * Contract for an indexed map of nodes, one model per node, and neighbour sets, each read or
 * replaced by position.
 */
package jsom;

import java.util.Iterator;
import java.util.Set;

import jsom.data.Model;
import jsom.data.Node;

public interface Map
{
	int count();

	Iterator getAdjacentNodes(int index);

	int getIndex(Model model);

	int getIndex(Node node);

	Model getModel(int index);

	Node getNode(int index);

	void setAdjacentNodes(int index, Set nodes);

	void setModel(int index, Model model);

	void setNode(int index, Node node);
}

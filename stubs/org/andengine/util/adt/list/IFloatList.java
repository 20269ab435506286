// Stand-in for AndEngine's IFloatList (the engine is not served here): a list of plain floats.
package org.andengine.util.adt.list;

public interface IFloatList {
	float get(int pIndex);

	void add(int pIndex, float pItem);

	int size();

	void clear();
}

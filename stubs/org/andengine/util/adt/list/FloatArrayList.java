// Stand-in for AndEngine's FloatArrayList (the engine is not served here): a float list on an
// array that grows as needed.
package org.andengine.util.adt.list;

import java.util.Arrays;

public class FloatArrayList implements IFloatList {
	private float[] mItems;
	private int mSize;

	public FloatArrayList(final int pInitialCapacity) {
		mItems = new float[pInitialCapacity];
	}

	@Override
	public float get(final int pIndex) {
		if (pIndex < 0 || pIndex >= mSize) {
			throw new IndexOutOfBoundsException("Index: " + pIndex + ", Size: " + mSize);
		}
		return mItems[pIndex];
	}

	@Override
	public void add(final int pIndex, final float pItem) {
		if (pIndex < 0 || pIndex > mSize) {
			throw new IndexOutOfBoundsException("Index: " + pIndex + ", Size: " + mSize);
		}
		if (mSize == mItems.length) {
			mItems = Arrays.copyOf(mItems, Math.max(1, mSize * 2));
		}
		System.arraycopy(mItems, pIndex, mItems, pIndex + 1, mSize - pIndex);
		mItems[pIndex] = pItem;
		mSize++;
	}

	@Override
	public int size() {
		return mSize;
	}

	@Override
	public void clear() {
		mSize = 0;
	}
}

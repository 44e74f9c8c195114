package com.android.launcher3.util;

import java.util.Arrays;

/** A growable list of ints. */
public class IntArray {
    private int[] mValues = new int[8];
    private int mSize;

    public void add(int value) {
        if (mSize == mValues.length) mValues = Arrays.copyOf(mValues, mSize * 2);
        mValues[mSize++] = value;
    }

    public int get(int index) {
        if (index >= mSize) throw new ArrayIndexOutOfBoundsException(index);
        return mValues[index];
    }

    public int size() {
        return mSize;
    }
}

/*
 * Stores ints in a backing array that doubles when full, with mSize counting the slots in use and
 * any slots beyond it being spare capacity.
 */
package com.android.launcher3.util;

import java.util.Arrays;

/** A growable list of ints: screen ids and cell coordinates. */
public class IntArray implements Cloneable {
    private int[] mValues;
    private int mSize;

    public IntArray() {
        this(8);
    }

    public IntArray(int initialCapacity) {
        // A floor of 4 keeps the capacity above zero, so the doubling in add always grows the
        // array.
        mValues = new int[Math.max(initialCapacity, 4)];
    }

    public static IntArray wrap(int... values) {
        IntArray array = new IntArray(values.length);
        for (int value : values) array.add(value);
        return array;
    }

    public void add(int value) {
        if (mSize == mValues.length) mValues = Arrays.copyOf(mValues, mSize * 2);
        mValues[mSize++] = value;
    }

    public int get(int index) {
        // Only the upper bound is checked here; a negative index is left to the array's own bounds
        // exception.
        if (index >= mSize) throw new ArrayIndexOutOfBoundsException(index);
        return mValues[index];
    }

    public void set(int index, int value) {
        if (index >= mSize) throw new ArrayIndexOutOfBoundsException(index);
        mValues[index] = value;
    }

    public int size() {
        return mSize;
    }

    public boolean contains(int value) {
        for (int i = 0; i < mSize; i++) if (mValues[i] == value) return true;
        return false;
    }

    @Override
    public IntArray clone() {
        IntArray copy = new IntArray(mSize);
        // Only the first mSize values are copied, so the clone's capacity is max(size, 4) rather
        // than the source's.
        for (int i = 0; i < mSize; i++) copy.add(mValues[i]);
        return copy;
    }
}

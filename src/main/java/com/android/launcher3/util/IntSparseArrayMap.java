package com.android.launcher3.util;

import android.util.SparseArray;

/** A map of int keys, such as item ids, to values. */
public class IntSparseArrayMap<E> extends SparseArray<E> {
    public IntSparseArrayMap(int initialCapacity) {
        super(initialCapacity);
    }

    public boolean containsKey(int key) {
        return indexOfKey(key) >= 0;
    }
}

/*
 * Read-only iterator over one of three sources, chosen by the constructor used. Kind 0 walks a
 * ReadOnlyList from index 0, and kind 1 walks an array from index 0. Kind 2 takes an
 * IndexedSource, starts index at its size and counts down. kind selects the branch in hasNext and
 * next, and remove always throws.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class MultiIterator implements Iterator, KMappedMarker {
    public final int kind;
    /**
     * Next position for kinds 0 and 1. For kind 2 it is the count of elements still to return.
     */
    public int index;
    public final Object source;

    public MultiIterator(ReadOnlyList readOnlyList) {
        this.kind = 0;
        this.source = readOnlyList;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < ((ReadOnlyList) this.source).size();
            case 1:
                return this.index < ((Object[]) this.source).length;
            default:
                return this.index > 0;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // Kind 0 checks hasNext first, so at the end it throws NoSuchElementException
                // without moving the index.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return ((ReadOnlyList) this.source).get(this.index++);
            case 1:
                try {
                    Object[] objArr = (Object[]) this.source;
                    int i = this.index;
                    this.index = i + 1;
                    return objArr[i];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Undoing the increment keeps index at the array length, so later calls fail
                    // the same way instead of drifting further.
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            default:
                // the index counts down from the size, so elements come out front to back
                IndexedSource indexedSource = (IndexedSource) this.source;
                // For size 3 the reads are get(3 - 3) = get(0), then get(1), then get(2). That
                // leaves index 0, and hasNext turns false.
                return indexedSource.get(indexedSource.size() - this.index--);
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public MultiIterator(Object[] objArr) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(objArr, "array");
        this.source = objArr;
    }

    public MultiIterator(IndexedSource indexedSource) {
        this.kind = 2;
        this.source = indexedSource;
        this.index = indexedSource.size();
    }
}

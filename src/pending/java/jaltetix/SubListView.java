/*
 * Read-only window of length elements starting at offset in a parent ImmutableList, sharing the
 * parent's backing array. Indexes are checked against length and shifted by offset. Array bounds
 * and further sublists are computed against the parent, so views never nest.
 */
package jaltetix;

import java.util.Iterator;
import java.util.ListIterator;

public final class SubListView extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList parentList;

    public SubListView(ImmutableList immutableList, int i, int i2) {
        this.parentList = immutableList;
        this.offset = i;
        this.length = i2;
    }

    @Override // jaltetix.ImmutableList
    public final Object[] internalArray() {
        return this.parentList.internalArray();
    }

    @Override // java.util.List
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.length);
        return this.parentList.get(this.offset + i);
    }

    @Override // jaltetix.ImmutableList
    public final int internalArrayEnd() {
        // Example: a parent starting at array index 2, with offset 3 and length 4, gives start 5
        // and end 9.
        return this.parentList.internalArrayStart() + this.offset + this.length;
    }

    @Override // jaltetix.ImmutableList
    public final int internalArrayStart() {
        return this.parentList.internalArrayStart() + this.offset;
    }

    @Override // jaltetix.ImmutableList
    public final boolean isPartialView() {
        return true;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // jaltetix.ImmutableList
    public final ImmutableList subList(int i, int i2) {
        Preconditions.checkPositionIndexes(i, i2, this.length);
        int i3 = this.offset;
        // With offset 3, subList(1, 3) is checked against length and becomes parent.subList(4, 6).
        return this.parentList.subList(i + i3, i2 + i3);
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return listIterator(0);
    }
}

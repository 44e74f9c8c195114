/*
 * Read-only random-access List base whose queries are all built from the get and size calls of the
 * concrete list. Mutators throw UnsupportedOperationException. Iterators and sublists are built
 * over this list, and empty results reuse the shared RegularImmutableList.EMPTY and
 * EMPTY_LIST_ITERATOR instances.
 */
package jaltetix;

import java.util.Objects;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess
{
    /**
     * One iterator shared by every empty list, built over the EMPTY list at position 0.
     */
    public static final ImmutableListIterator EMPTY_LIST_ITERATOR;
    
    static {
        EMPTY_LIST_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);
    }

    @Override
    public ListIterator listIterator() {
        return this.listIterator(0);
    }
    
    public static RegularImmutableList of(final int n, final Object[] array) {
        // A count of 0 returns the shared EMPTY list whatever array holds.
        if (n == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList(array, n);
    }
    
    @Override
    public final void add(final int n, final Object o) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean addAll(final int n, final Collection collection) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final ImmutableList asImmutableList() {
        return this;
    }
    
    @Override
    public boolean contains(final Object o) {
        return this.indexOf(o) >= 0;
    }
    
    /**
     * Copies the elements into array starting at offset n and returns the offset after the last
     * one. For a list of 3 with n = 2, slots 2 to 4 are filled and 5 is returned. A too-small
     * array throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public int copyIntoArray(int n, final Object[] array) {
        final int size = this.size();
        for (int i = 0; i < size; ++i) {
            array[n + i] = this.get(i);
        }
        n += size;
        return n;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return true;
        }
        // Any List with the same size and equal elements in the same order counts as equal,
        // whatever its class.
        if (o instanceof List) {
            final List list = (List)o;
            final int size = this.size();
            if (size == list.size()) {
                // RandomAccess lists are compared by index. Other lists are walked with paired
                // iterators, which fail on the first unequal pair or when one iterator runs out
                // first.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; ++i) {
                        if (!Objects.equals(this.get(i), list.get(i))) {
                            return false;
                        }
                    }
                }
                else {
                    final Iterator iterator = this.iterator();
                    final Iterator iterator2 = list.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            if (iterator2.hasNext()) {
                                b = false;
                            }
                            return b;
                        }
                        if (!iterator2.hasNext()) {
                            break;
                        }
                        if (!Objects.equals(iterator.next(), iterator2.next())) {
                            break;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final int size = this.size();
        int n = 1;
        for (int i = 0; i < size; ++i) {
            // Same formula as List.hashCode: start at 1, then for each element take 31 times the
            // running value plus its hash, letting overflow wrap. For a single element e the
            // result is 31 + e.hashCode().
            n = ~~(n * 31 + this.get(i).hashCode());
        }
        return n;
    }
    
    @Override
    public int indexOf(final Object o) {
        int n = -1;
        // A null probe returns -1 without scanning, so contains(null) is false.
        if (o == null) {
            return -1;
        }
        for (int i = 0; i < this.size(); ++i) {
            if (o.equals(this.get(i))) {
                n = i;
                break;
            }
        }
        return n;
    }
    
    @Override
    public Iterator iterator() {
        return this.listIterator(0);
    }
    
    @Override
    public final ImmutableListIterator listIterator(final int n) {
        // The index check runs before the empty-list shortcut, so every call passes through it.
        AdHelper.checkPositionIndex(n, this.size());
        if (this.isEmpty()) {
            return ImmutableList.EMPTY_LIST_ITERATOR;
        }
        return new ImmutableListIterator(this, n);
    }
    
    @Override
    public int lastIndexOf(final Object o) {
        if (o == null) {
            return -1;
        }
        // Scans from the end, so the first match found is the highest matching index.
        for (int i = this.size() - 1; i >= 0; --i) {
            if (o.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public ImmutableList subList(final int n, final int n2) {
        AdHelper.checkPositionIndexes(n, n2, this.size());
        // n3 is the sublist length. For subList(1, 4) on a list of 5 it is 3, giving a SubListView
        // that starts at 1 and holds 3 elements. subList(0, 5) returns this list itself.
        final int n3 = n2 - n;
        if (n3 == this.size()) {
            return this;
        }
        if (n3 == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new SubListView(this, n, n3);
    }
    
    @Override
    public final Object remove(final int n) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final Object set(final int n, final Object o) {
        throw new UnsupportedOperationException();
    }
}

/*
 * Abstract read-only List on top of a collection base. Equality, hashing and both index searches
 * work by iterating, so they hold for any subclass whose iterators work. Index-based reads go
 * through ReadOnlyListIterator, MultiIterator and ReadOnlySubList, each built around this list.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Base for read-only lists; every mutating operation throws.
 */
public abstract class ReadOnlyList extends AbstractCollectionBase implements List {

    private static final int maxArraySize = 2147483639;

    public static final ReadOnlyListCompanion Companion = new ReadOnlyListCompanion();

    public ListIterator<Object> listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    public ListIterator<Object> listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }

    /**
     * Positional insert is rejected like the other mutators, whatever the arguments.
     */
    public void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean addAll(int i, Collection<Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean equals(Object other) {

        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        Collection<Object> collection = (Collection<Object>) other;
        Companion.getClass();
        Intrinsics.checkNotNullParameter(collection, "other");
        // Equal lists need the same size and equal elements in order, compared null-safely.
        // Checking size first means the loop never runs past the other list's iterator.
        if (size() == collection.size()) {
            Iterator<Object> it1 = collection.iterator();
            Iterator<Object> it = iterator();
            while (it.hasNext()) {
                if (!Intrinsics.areEqual(it.next(), it1.next())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        Companion.getClass();
        Iterator<Object> it = iterator();
        int hashCode = 1;
        while (it.hasNext()) {
            Object obj = (Object) it.next();
            // Same formula as java.util.List.hashCode, so equal lists of any implementation hash
            // alike. For example, [1, 2] gives (1 * 31 + 1) * 31 + 2 = 994.
            hashCode = hashCode * 31 + (obj != null ? obj.hashCode() : 0);
        }
        return hashCode;
    }

    /**
     * Scans from the front and returns the first matching index; null matches null elements, and
     * -1 means not found.
     */
    public int indexOf(Object obj) {
        Iterator<Object> it = iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (Intrinsics.areEqual(it.next(), obj)) {
                return i;
            } else {
                i++;
            }
        }
        return -1;
    }

    public Iterator<Object> iterator() {
        return new MultiIterator(this);
    }

    public int lastIndexOf(Object obj) {
        ListIterator listIterator = listIterator(size());

        // Walks backwards from the end. After previous() returns a match, nextIndex() is that
        // element's index, so [a, b, a] gives 2 for a.
        do {
            if (!listIterator.hasPrevious()) {
                return -1;
            }
        } while (!Intrinsics.areEqual(listIterator.previous(), obj));

        return listIterator.nextIndex();
    }

    public Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public List<Object> subList(int i, int i2) {
        // Passes the bounds through to ReadOnlySubList unchecked.
        return new ReadOnlySubList(this, i, i2);
    }
}

/*
 * A read-only Set view over the keys of the JSON object in a JsonObjectHolder. With kind 0,
 * elements are JsonEntryKey wrappers, and with any other kind they are the raw key strings.
 * Membership and iteration query the live JSON object. The size, however, is fixed when the set is
 * built, so later key changes show in contains and iterator but not in size or isEmpty. Every
 * mutating method throws UnsupportedOperationException.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class JsonKeySet implements Set, KMappedMarker {
    /**
     * 0 selects JsonEntryKey elements; any other value selects String elements.
     */
    public final int kind;
    public final JsonObjectHolder source;
    /**
     * This is a snapshot of the key count taken in the constructor, not recomputed afterwards.
     */
    public final int size;

    @Override
    public final Object[] toArray() {
        switch (kind) {
            case 0:
                // Both kinds copy the elements by walking this set through the helper.
                return WorkspaceItemHelper.toObjectArray(this);
            default:
                return WorkspaceItemHelper.toObjectArray(this);
        }
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(objArr, "array");
                // A null target array is rejected before the helper fills it or allocates a larger
                // one.
                return WorkspaceItemHelper.toTypedObjectArray(this, objArr);
            default:
                Intrinsics.checkNotNullParameter(objArr, "array");
                return WorkspaceItemHelper.toTypedObjectArray(this, objArr);
        }
    }

    /**
     * Both branches do the same thing, and a null source fails here on reading its json.
     */
    public JsonKeySet(JsonObjectHolder source, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.source = source;
            this.size = source.json.length();
            return;
        }
        this.source = source;
        this.size = source.json.length();
    }

    @Override
    public final boolean add(Object element) {
        switch (kind) {
            case 0:
                // The same throw is used in add, addAll, clear, remove, removeAll and retainAll,
                // whatever the kind, so the set is never mutated.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean contains(Object o) {
        int kind = this.kind;
        JsonObjectHolder source = this.source;
        boolean z = false;
        switch (kind) {
            case 0:
                // An object of the other element type gives false rather than an exception. Only
                // the key's presence is tested, not the value stored under it.
                if (o instanceof JsonEntryKey) {
                    JsonEntryKey entryKey = (JsonEntryKey) o;
                    Intrinsics.checkNotNullParameter(entryKey, "element");
                    z = source.json.has(entryKey.key);
                }
                return z;
            default:
                if (o instanceof String) {
                    String str = (String) o;
                    Intrinsics.checkNotNullParameter(str, "element");
                    z = source.json.has(str);
                }
                return z;
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        int kind = this.kind;
        boolean z3 = false;
        JsonObjectHolder source = this.source;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(collection, "elements");
                Iterable iterable = collection;
                // An empty collection is contained trivially, so the method returns true without
                // touching the JSON.
                if (((Collection) iterable).isEmpty()) {
                    return true;
                }
                for (Object t : iterable) {
                    // Each element is cast, so an element of the wrong type throws
                    // ClassCastException. The loop returns false at the first key the JSON lacks.
                    JsonEntryKey entryKey = (JsonEntryKey) t;
                    z3 = false;
                    if (!source.json.has(entryKey.key)) {
                        return z3;
                    }
                    z3 = true;
                }
                return true;
            }
            default: {
                Intrinsics.checkNotNullParameter(collection, "elements");
                Iterable iterable = collection;
                if (((Collection) iterable).isEmpty()) {
                    return true;
                }
                for (Object t : iterable) {
                    // The same walk is used for String keys, so a non-String element throws
                    // ClassCastException.
                    String str = (String) t;
                    z3 = false;
                    if (!source.json.has(str)) {
                        return z3;
                    }
                    z3 = true;
                }
                return true;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        int kind = this.kind;
        boolean z = true;
        int size = this.size;
        switch (kind) {
            case 0:
                // The result comes from the size snapshot, not from the JSON's current length.
                if (size == 0) {
                    return z;
                }
                z = false;
                return z;
            default:
                if (size == 0) {
                    return z;
                }
                z = false;
                return z;
        }
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        JsonObjectHolder source = this.source;
        switch (kind) {
            case 0:
                Iterator<String> keys = source.json.keys();
                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                // The JSON key iterator is wrapped so that each key passes through EntryKeyMapper
                // as it is reached.
                EntryKeyMapper keyMapper = new EntryKeyMapper(source, 0);
                return new MappedIterator(keys, keyMapper);
            default:
                Iterator<String> keys2 = source.json.keys();
                Intrinsics.checkNotNullExpressionValue(keys2, "keys(...)");
                // String sets hand out the JSON object's own key iterator without wrapping it.
                return keys2;
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}

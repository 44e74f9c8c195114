/*
 * Collection view over an ImmutableMapBuilder whose behaviour is chosen by kind: 0 gives a view of
 * the map's entries, with Map.Entry elements, and any other value gives a view of its keys. Each
 * method switches on kind and forwards to the backing map, so removals and clears act on the map
 * itself rather than on a copy. Adding is always rejected. remove, removeAll and retainAll call
 * checkIsMutable before doing anything.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapBackedCollection extends j0 {
    public final int kind;

    public final ImmutableMapBuilder backing;

    public MapBackedCollection(ImmutableMapBuilder backing, int kind) {
        super();
        this.kind = kind;
        // Rejects a null backing map at construction.
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override
    public boolean add(Object element)  {
        // Both views reject additions. The entry view first casts the element and checks it for
        // null, so a null or a non-entry argument fails with that error instead of
        // UnsupportedOperationException.
        switch (kind) {
            case 0:
                Map.Entry  entry = (Map.Entry) element;
                Intrinsics.checkNotNullParameter(entry, "element");
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection elements) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(elements, "elements");
                throw new UnsupportedOperationException();
            default:
                Intrinsics.checkNotNullParameter(elements, "elements");
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int c() {
        // Both kinds report the backing map's length, so the view has one element per mapping.
        switch (kind) {
            case 0:
                return backing.length;
            default:
                return backing.length;
        }
    }

    @Override
    public void clear() {
        // Clearing either view empties the whole backing map, keys and values alike.
        switch (kind) {
            case 0:
                backing.clear();
                break;
            default:
                backing.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object element) {
        // The entry view tests full entries through containsEntry, and the key view tests key
        // membership only.
        switch (kind) {
            case 0:
                return this.containsEntry(element);
            default:
                return backing.containsKey(element);
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // The entry view checks every element with one call on the map, while the key view uses
        // the superclass's containsAll.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(elements, "elements");
                ImmutableMapBuilder map = backing;
                return map.containsAllEntries(elements);
            default:
                return super.containsAll(elements);
        }
    }

    public final boolean containsEntry(Object element) {
        // Anything that is not a Map.Entry gives false rather than an error.
        if (element instanceof Map.Entry) {
                   Map.Entry entry = (Map.Entry) element;
                   Intrinsics.checkNotNullParameter(entry, "element");
                   return backing.containsEntry((Map.Entry) element);
            } else {
                return false;
        }
    }

    /**
     * Removes a mapping only when the key exists and its stored value equals the entry's value,
     * compared null-safely. For example, with {a=1}, removing a=2 returns false and leaves the map
     * unchanged, while removing a=1 deletes the key and returns true. Mutability is checked before
     * the lookup, so an immutable map throws even when nothing would be removed.
     */
    public boolean removeEntry(Object element) {
            if (element instanceof Map.Entry) {
                   Map.Entry entry = (Map.Entry)element;
                   Intrinsics.checkNotNullParameter(entry, "element");
                   backing.checkIsMutable();
                   int index = backing.findKey(entry.getKey());
                   if (index < 0) {
                       return false;
                   } else {
                       // The values array is indexed by the slot findKey returned, and
                       // checkNotNull throws if it has not been allocated.
                       Object[] bValues = backing.valuesArray;
                       Intrinsics.checkNotNull(bValues);
                       if (Intrinsics.areEqual(bValues[index], entry.getValue())) {
                           backing.removeKeyAt(index);
                           return true;
                       } else {
                           return false;
                       }
                   }
            } else {
                return false;
            }
    }

    @Override
    public final boolean isEmpty() {
        switch (kind) {
            case 0:
                return backing.isEmpty();
            default:
                return backing.isEmpty();
        }
    }

    @Override
    public final Iterator<Object> iterator() {
        // The entry view builds its iterator with 0 and the key view with 1, both over the same
        // backing map.
        switch (kind) {
            case 0:
                ImmutableMapBuilder map = backing;
                int collectionDefaultValue = 0;
                map.getClass();
                return new ImmutableMapBuilderIterator(backing, collectionDefaultValue);
            default:
                map = backing;
                map.getClass();
                return new ImmutableMapBuilderIterator(backing, 1);
        }
    }

    @Override
    public boolean remove(Object element) {
        switch (kind) {
            case 0:
                return removeEntry(element);
            // Key view: removes the key's mapping whatever its value, and returns false if the key
            // is absent. Here too mutability is checked before the search.
            default:
            ImmutableMapBuilder map = backing;
            map.checkIsMutable();
            int index = map.findKey(element);
            if (index < 0) {
                return false;
            } else {
                map.removeKeyAt(index);
                return true;
            }
        }
    }

    @Override
    public boolean removeAll(Collection elements) {
        // For both kinds, mutability is checked here before the superclass's bulk removal runs, so
        // an immutable map fails even when no element matches.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(elements, "elements");
                ImmutableMapBuilder map = backing;
                map.checkIsMutable();
                return super.removeAll(elements);
            default:
                Intrinsics.checkNotNullParameter(elements, "elements");
                map = backing;
                map.checkIsMutable();
                return super.removeAll(elements);
        }
    }

    @Override
    public boolean retainAll(Collection elements) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(elements, "elements");
                ImmutableMapBuilder map = backing;
                map.checkIsMutable();
                return super.retainAll(elements);
            default:
                Intrinsics.checkNotNullParameter(elements, "elements");
                map = backing;
                map.checkIsMutable();
                return super.retainAll(elements);
        }
    }

}

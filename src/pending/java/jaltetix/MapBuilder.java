/*
 * Collects key/value pairs into one flat array and turns them into an ArrayBackedMap that shares
 * that array. put appends a pair and grows the array when needed. build can sort the pairs by
 * value, then marks the array as handed out and creates the map, passing the builder itself. A
 * recorded DuplicateKeyError is thrown both before and after the map is created.
 */
package jaltetix;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

public final class MapBuilder {
    public String comparator;
    // Keys and values stored alternately: key at 2*i, value at 2*i + 1
    public Serializable entries;
    /**
     * When non-null, this holds a DuplicateKeyError that build throws.
     */
    public Object error;
    public int size;
    // Set once the array has been handed to a built map
    public boolean built;

    public MapBuilder(int initialCapacity) {
        this.entries = new Object[initialCapacity * 2];
        this.size = 0;
        this.built = false;
    }

    public MapBuilder() {
    }

    public final ArrayBackedMap build() {
        DuplicateKeyError duplicateKeyError = (DuplicateKeyError) this.error;
        if (duplicateKeyError != null) {
            throw duplicateKeyError.toException();
        }
        int size = this.size;
        Object[] currentEntries;
        // Without a comparator the pairs keep insertion order and the array is used as is.
        if ((Comparator) (Object) this.comparator == null) {
            currentEntries = (Object[]) this.entries;
        } else {
            // If an earlier build shares the array, a copy trimmed to size*2 is sorted so that
            // map's order stays untouched; for example, size 3 copies 6 slots.
            if (built) {
                this.entries = Arrays.copyOf((Object[]) this.entries, size * 2);
            }
            currentEntries = (Object[]) this.entries;
            Comparator valueComparator = (Comparator) (Object) this.comparator;
            Map.Entry[] sortedEntries = new Map.Entry[size];
            for (int i = 0; i < size; i++) {
                int index = i * 2;
                Object key = currentEntries[index];
                // Every key and value among the first size pairs must be non-null before sorting.
                Objects.requireNonNull(key);
                Object value = currentEntries[index + 1];
                Objects.requireNonNull(value);
                sortedEntries[i] = new AbstractMap.SimpleImmutableEntry<>(key, value);
            }
            OrderingBase ordering;
            // An OrderingBase is used directly; any other comparator is wrapped in a
            // ComparatorOrdering.
            if (valueComparator instanceof OrderingBase) {
                ordering = (OrderingBase) valueComparator;
            } else {
                ordering = new ComparatorOrdering(valueComparator);
            }
            // Sort the entries by their values
            Arrays.sort(sortedEntries, 0, size, new ProjectedOrdering(EntryField.VALUE, ordering));
            // Writes the sorted pairs back in value order. Arrays.sort on objects is stable, so
            // pairs with equal values keep their insertion order.
            for (int i = 0; i < size; i++) {
                int index = i * 2;
                currentEntries[index] = sortedEntries[i].getKey();
                currentEntries[index + 1] = sortedEntries[i].getValue();
            }
        }
        // From here the built map owns this array, so a later sorted build copies it first.
        built = true;
        ArrayBackedMap map = ArrayBackedMap.create(size, currentEntries, this);
        DuplicateKeyError duplicateKeyError2 = (DuplicateKeyError) this.error;
        if (duplicateKeyError2 != null) {
            throw duplicateKeyError2.toException();
        }
        return map;
    }

    public final void put(Object key, Object value) {
        // Counts the slots needed after adding one pair; with size 3 and length 6, 8 > 6 triggers
        // growth through CapacityMath.expandedCapacity.
        int newEntryArrayLength = (size + 1) * 2;
        Object[] currentEntries = (Object[]) entries;
        if (newEntryArrayLength > currentEntries.length) {
            entries = Arrays.copyOf(currentEntries, CapacityMath.expandedCapacity(currentEntries.length, newEntryArrayLength));
            built = false; // the grown array is no longer shared with a built map
        }
        // Growth happens before this check, so a rejected pair can still leave a larger array
        // behind, but size is unchanged.
        EntryChecks.checkEntryNotNull(key, value); // rejects null keys or values
        Object[] newEntries = (Object[]) entries;
        int index = size * 2;
        newEntries[index] = key;
        newEntries[index + 1] = value;
        size = size + 1;
    }
}

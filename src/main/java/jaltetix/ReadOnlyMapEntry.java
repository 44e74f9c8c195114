/*
 * Immutable key-value pair exposed as a Map.Entry for Kotlin read-only maps. getKey and getValue
 * return the stored objects, and setValue always throws UnsupportedOperationException. equals
 * compares key and value null-safely, but only against other ReadOnlyMapEntry instances. hashCode
 * combines the key hash times 31 with the value hash.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public final class ReadOnlyMapEntry implements Map.Entry, KMappedMarker {
    public final Object key;
    public final Object value;

    public ReadOnlyMapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Entries of any other Map.Entry class are never equal to this one, even when their key
        // and value match.
        if (!(obj instanceof ReadOnlyMapEntry)) {
            return false;
        }
        ReadOnlyMapEntry readOnlyMapEntry = (ReadOnlyMapEntry) obj;
        if (!Intrinsics.areEqual(this.key, readOnlyMapEntry.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, readOnlyMapEntry.value)) {
            return false;
        }
        return true;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object entryKey = this.key;
        int hashCode = entryKey == null ? 0 : entryKey.hashCode();
        Object entryValue = this.value;
        // A null key or value contributes 0. For example, key hash 2 and value hash 5 give 2 * 31
        // + 5 = 67.
        return (hashCode * 31) + (entryValue != null ? entryValue.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final String toString() {
        return "MapEntry(key=" + this.key + ", value=" + this.value + ")";
    }
}

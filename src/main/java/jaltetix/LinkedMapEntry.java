/*
 * Node of a map that is at once a tree, linked through left, right, parent and height, and a
 * circular doubly linked list, linked through before and after, that records order. Equality and
 * hashCode follow the Map.Entry rules over key and value only, so the tree links and the stored
 * hash play no part in them.
 */
package jaltetix;

import java.util.Map;

public final class LinkedMapEntry implements Map.Entry {
    public LinkedMapEntry left;
    public LinkedMapEntry right;
    public Object value;
    public final Object key;
    public final int hash;
    public LinkedMapEntry before;
    public LinkedMapEntry after;
    public LinkedMapEntry parent;
    public int height;

    /**
     * Builds the header of the ring: no key, hash -1, and before and after pointing at itself, so
     * an empty list is a one-node loop.
     */
    public LinkedMapEntry() {
        this.key = null;
        this.hash = -1;
        this.before = this;
        this.after = this;
    }

    /**
     * Splices the node between before and after and starts it as a leaf of height 1. Passing the
     * header as after and its current before as before puts the node at the tail of the ring.
     */
    public LinkedMapEntry(LinkedMapEntry parent, Object key, int hash, LinkedMapEntry after, LinkedMapEntry before) {
        this.parent = parent;
        this.key = key;
        this.hash = hash;
        this.height = 1;
        this.after = after;
        this.before = before;
        before.after = this;
        after.before = this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = this.key;
            if (key != null ? key.equals(entry.getKey()) : entry.getKey() == null) {
                Object value = this.value;
                if (value != null ? value.equals(entry.getValue()) : entry.getValue() == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object key = this.key;
        int hashCode = key == null ? 0 : key.hashCode();
        Object value = this.value;
        // Key hash XOR value hash, with null counted as 0; for example, a key and value with equal
        // hashes give 0.
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        Object oldValue = this.value;
        this.value = obj;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}

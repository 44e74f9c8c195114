/*
 * Sorted map backed by a red-black tree and ordered by the given comparator. Lookups walk the tree
 * through findNode. insert and remove return a new map built on the root that the node operations
 * give back, recolored black, and leave this map's root field as it was. Iteration starts either
 * at the smallest key or at a given key.
 */
package jaltetix;

import java.util.Comparator;
import java.util.Iterator;

public final class PersistentSortedMap extends PersistentMapBase {
    public final RedBlackNode root;
    public final Comparator comparator;

    public PersistentSortedMap(RedBlackNode root, Comparator comparator) {
        this.root = root;
        this.comparator = comparator;
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.findNode(key) != null;
    }

    @Override
    public final Object get(Object key) {
        RedBlackNode node = this.findNode(key);
        // A null result means either no mapping or a mapping to null; containsKey tells the two
        // apart.
        return node != null ? node.getValue() : null;
    }

    @Override
    public final Comparator comparator() {
        return this.comparator;
    }

    @Override
    public final Object firstKey() {
        return this.root.getLeftmostNode().getKey();
    }

    @Override
    public final PersistentMapBase insert(Object key, Object value) {
        // The node returned by insert is cast to RedBlackValueNode so it can be recolored; the new
        // root is made black, as red-black trees require.
        RedBlackNode newRoot = ((RedBlackValueNode) this.root.insert(key, value, this.comparator)).copyWithColor(NodeColor.BLACK, null, null);
        return new PersistentSortedMap(newRoot, this.comparator);
    }

    @Override
    public final boolean isEmpty() {
        return this.root.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new PersistentMapIterator(this.root, null, this.comparator);
    }

    @Override
    public final Iterator iteratorFrom(Object startKey) {
        return new PersistentMapIterator(this.root, startKey, this.comparator);
    }

    @Override
    public final int size() {
        return this.root.size();
    }

    @Override
    public final PersistentMapBase remove(Object key) {
        // An absent key returns this same map, so no tree is rebuilt.
        if (!this.containsKey(key)) {
            return this;
        } else {
            RedBlackNode newRoot = this.root.remove(key, this.comparator);
            newRoot = newRoot.copy(NodeColor.BLACK, null, null);
            return new PersistentSortedMap(newRoot, this.comparator);
        }
    }

    public final RedBlackNode findNode(Object key) {
        for (RedBlackNode currentNode = this.root; !currentNode.isEmpty(); ) {
            // Binary search: with keys 10, 20, 30 and 20 at the root, looking up 25 compares
            // greater, goes right to 30, compares less, goes left to an empty node, and the loop
            // returns null.
            int cmp = this.comparator.compare(key, currentNode.getKey());
            if (cmp < 0) {
                currentNode = currentNode.left();
            } else {
                if (cmp == 0) {
                    return currentNode;
                }

                currentNode = currentNode.right();
            }
        }

        return null;
    }
}

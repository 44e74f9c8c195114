/*
 * In-order iterator over an immutable sorted tree that starts at the first key not below a given
 * key. A stack holds the nodes still to visit, with the next node on top. The constructor loads
 * the path to the starting key, and each next pops one node and pushes the path to its successor.
 */
package jaltetix;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.EmptyStackException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class PersistentMapIterator implements Iterator {
    /**
     * Always false from this constructor, so iteration is ascending.
     */
    public final boolean reverse;
    public final ArrayDeque stack;

    public PersistentMapIterator(SortedMapNode node, Object obj, Comparator comparator) {
        ArrayDeque stack = new ArrayDeque();
        this.stack = stack;
        SortedMapNode startIterator = node;
        this.reverse = false;
        while (!startIterator.isEmpty()) {
            // With a null start key every comparison counts as greater, so the whole left spine is
            // pushed and iteration starts at the smallest key.
            int compare = obj != null ? comparator.compare(startIterator.getKey(), obj) : 1;
            // Keys below the start are not pushed: with root 5, left 2 and start 4, the stack ends
            // as [5] and iteration begins at 5.
            if (compare < 0) {
                startIterator = startIterator.getRight();
            } else if (compare == 0) {
                stack.push((SortedMapValueNode) startIterator);
                break;
            } else {
                stack.push((SortedMapValueNode) startIterator);
                startIterator = startIterator.getLeft();
            }
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.stack.size() > 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        ArrayDeque arrayDeque = this.stack;
        try {
            // An empty stack surfaces as NoSuchElementException, as Iterator requires.
            SortedMapValueNode current = (SortedMapValueNode) arrayDeque.pop();
            // The entry is a new object, so setValue on it changes the entry only, not the tree.
            AbstractMap.SimpleEntry simpleEntry = new AbstractMap.SimpleEntry(current.key, current.value);
            if (this.reverse) {
                // In reverse mode the rightmost path of the left subtree is pushed, which yields
                // the predecessor next.
                for (SortedMapNode left = current.left; !left.isEmpty(); left = left.getRight()) {
                    arrayDeque.push((SortedMapValueNode) left);
                }
            } else {
                // Pushing the right child and then its left spine leaves the in-order successor on
                // top.
                for (SortedMapNode right = current.right; !right.isEmpty(); right = right.getLeft()) {
                    arrayDeque.push((SortedMapValueNode) right);
                }
            }
            return simpleEntry;
        } catch (EmptyStackException unused) {
            throw new NoSuchElementException();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal is always refused because the tree is immutable.
        throw new UnsupportedOperationException("remove called on immutable collection");
    }
}

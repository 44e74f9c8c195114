/*
 * Walks a HashCollection by slot index from 0 to size minus 1, yielding a key, an entry view or a
 * value according to the kind of the HashCollectionViewIterator subclass. It is fail-fast: next
 * and remove throw once modCount differs from the count recorded at creation. remove deletes the
 * key that was last returned.
 */
package jaltetix;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class HashCollectionIterator implements Iterator {
    public final HashCollection map;
    public int expectedModCount;
    public int nextIndex;
    public int lastReturned = -1;

    public HashCollectionIterator(HashCollection hashCollection) {
        this.map = hashCollection;
        this.expectedModCount = hashCollection.modCount;
        // -1 marks the end, so an empty collection starts with hasNext false.
        this.nextIndex = hashCollection.isEmpty() ? -1 : 0;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        HashCollection hashCollection = this.map;
        if (hashCollection.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.nextIndex;
        this.lastReturned = i;
        HashCollectionViewIterator viewIterator = (HashCollectionViewIterator) this;
        int kind = viewIterator.kind;
        HashCollection collection = viewIterator.collection;
        Object obj;
        switch (kind) {
            case 0:
                obj = collection.keyArray()[i];
                break;
            case 1:
                obj = new HashCollectionEntry(collection, i);
                break;
            default:
                obj = collection.valueArray()[i];
                break;
        }
        int i2 = this.nextIndex + 1;
        // For example, with size 3: after index 2 is returned, 3 is not below 3, so nextIndex
        // becomes -1.
        this.nextIndex = i2 < hashCollection.size ? i2 : -1;
        return obj;
    }

    @Override
    public final void remove() {
        HashCollection hashCollection = this.map;
        if (hashCollection.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        AdHelper.checkStateMessage(this.lastReturned >= 0, "no calls to next() since the last call to remove()");
        // Raises expectedModCount by 32 before removing, so later calls pass only if
        // HashCollection.remove raises modCount by exactly that step.
        this.expectedModCount += 32;
        int i = this.lastReturned;
        hashCollection.remove(hashCollection.keyArray()[i]);
        // Steps back one to follow the removal. After removing the last element it goes from -1 to
        // -2, which hasNext still treats as done.
        this.nextIndex--;
        this.lastReturned = -1;
    }
}

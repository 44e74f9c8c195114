/*
 * Walks a ByteString4 one byte at a time from index 0; the size is read once at construction, and
 * calling nextByte after the last byte throws NoSuchElementException without moving the index.
 */
package jaltetix;

import java.util.NoSuchElementException;

public final class ByteIterator extends ByteIteratorBase {
    public final ByteString4 source;
    public int index;
    public final int size;

    public ByteIterator(ByteString4 byteString) {
        this.source = byteString;
        this.index = 0;
        this.size = byteString.size();
    }

    @Override // jaltetix.ByteIteratorBase, java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // jaltetix.ByteIteratorBase
    public final byte nextByte() {
        int current = this.index;
        if (current >= this.size) {
            throw new NoSuchElementException();
        }
        this.index = current + 1;
        return this.source.byteAt(current);
    }
}

/*
 * Iterates the bytes of a T01 chunk by chunk and boxes each one as a Byte in next. The remaining
 * count starts from the T01's b field and alone decides hasNext. When the current hj runs out, a
 * new one is built from chunkSource.b().
 */
package jaltetix;

import java.util.Iterator;

public final class ByteIterator2 implements Iterator {
    public final PD1 chunkSource;
    public hj chunkIterator;
    public int remaining;

    public ByteIterator2(T01 concatenatedByteString) {
        this.chunkSource = new PD1(concatenatedByteString, 0);
        this.chunkIterator = new hj(this.chunkSource.b(), 0);
        this.remaining = concatenatedByteString.b;
    }

    public final boolean hasNext() {
        return this.remaining > 0;
    }

    public final Object next() {
        return Byte.valueOf(nextByte());
    }

    public final byte nextByte() {
        if (!this.chunkIterator.hasNext()) {
            this.chunkIterator = new hj(this.chunkSource.b(), 0);
        }
        // The count drops before the read, so hasNext turns false exactly after the last byte is
        // returned.
        this.remaining--;
        return this.chunkIterator.nextByte();
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

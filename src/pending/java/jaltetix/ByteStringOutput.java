/*
 * An OutputStream that collects written bytes in a chain of chunks and joins them into a
 * ByteString2 on demand. Writes fill the current buffer. When it runs out, allocateNextChunk moves
 * the full buffer into buffers and opens a new one of at least half the bytes flushed so far, so
 * chunk sizes grow with output. toByteString first calls flushBuffer to move the partial tail in,
 * then concatenates the chunks. Both write methods and toByteString synchronize on the instance
 * and share position, buffer, buffers and flushedSize.
 */
package jaltetix;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;

public final class ByteStringOutput extends OutputStream {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final ArrayList buffers;
    public final int chunkSize;
    /**
     * Counts the bytes already moved into buffers, so flushedSize plus position is the total
     * written.
     */
    public int flushedSize;
    public int position;
    public byte[] buffer;

    public ByteStringOutput() {
        this.chunkSize = 128;
        ArrayList arrayList = new ArrayList();
        this.buffers = arrayList;
        this.buffer = new byte[128];
    }

    public final void allocateNextChunk(int minimumSize) {
        ArrayList arrayList = this.buffers;
        byte[] bArr = this.buffer;
        arrayList.add(new ByteStringItem(bArr));
        this.flushedSize += bArr.length;
        // Example: after the first 128-byte chunk, flushedSize is 128 and half of it is 64, so the
        // next chunk is max(needed, 64) raised to the 128 minimum. Once flushedSize reaches 1024,
        // new chunks are 512 bytes unless more is needed.
        int length = Math.max(minimumSize, this.flushedSize >>> 1);
        if (length < this.chunkSize) {
            length = this.chunkSize;
        }
        this.buffer = new byte[length];
        this.position = 0;
    }

    public final void flushBuffer() {
        int i = this.position;
        byte[] bArr = this.buffer;
        ArrayList arrayList = this.buffers;
        if (i < bArr.length) {
            if (i > 0) {
                byte[] bArr2 = new byte[i];
                // A partial buffer is copied down to its used length, so the stored item holds no
                // unused tail. The live buffer stays and is reused from position 0.
                System.arraycopy(this.buffer, 0, bArr2, 0, Math.min(this.buffer.length, i));
                arrayList.add(new ByteStringItem(bArr2));
            }
        } else {
            arrayList.add(new ByteStringItem(this.buffer));
            // A full buffer is handed over without copying, so the stream switches to the empty
            // array. The next write finds position equal to length 0 and allocates a new chunk.
            this.buffer = EMPTY_BYTES;
        }
        this.flushedSize += this.position;
        this.position = 0;
    }

    @Override
    public final synchronized void write(int i) {
        if (this.position == this.buffer.length) {
            allocateNextChunk(1);
        }
        byte[] bArr = this.buffer;
        int i2 = this.position;
        this.position = i2 + 1;
        bArr[i2] = (byte) i;
    }

    @Override
    public final synchronized void write(byte[] b, int offset, int length) {
        byte[] bArr = this.buffer;
        int length2 = bArr.length;
        int i = this.position;
        // Data that fits in the rest of the buffer needs one copy. Otherwise the free space is
        // filled first, and one new chunk of at least the leftover size takes the rest, so a call
        // never needs more than one new chunk.
        if (length <= length2 - i) {
            System.arraycopy(b, offset, bArr, i, length);
            this.position += length;
        } else {
            int length3 = bArr.length - i;
            System.arraycopy(b, offset, bArr, i, length3);
            int i2 = length - length3;
            allocateNextChunk(i2);
            System.arraycopy(b, offset + length3, this.buffer, 0, i2);
            this.position = i2;
        }
    }

    public final synchronized ByteString2 toByteString() {
        flushBuffer();
        ArrayList list = this.buffers;
        if (!(list instanceof Collection)) {
            ArrayList copy = new ArrayList();
            for (ByteString2 item : (ArrayList<ByteString2>) list) {
                copy.add(item);
            }
            list = copy;
        }
        // With nothing written, flushBuffer adds no item and the shared EMPTY constant is
        // returned. Otherwise balancedConcat receives the chunk iterator and the chunk count.
        return list.isEmpty() ? ByteString2.EMPTY : ByteString2.balancedConcat(list.iterator(), list.size());
    }

    @Override
    public final String toString() {
        int size;
        synchronized (this) {
            // Both counters are read under the lock so the reported size is consistent with a
            // concurrent write.
            size = this.flushedSize + this.position;
        }
        return String.format("<ByteString.Output@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), Integer.valueOf(size));
    }
}

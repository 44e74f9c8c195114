/*
 * An OutputStream that appends bytes into a growing list of ByteChunk buffers from
 * DefaultSettings.allocateChunk. Filled chunks stay in the list and are never copied. Single-byte
 * writes fill the current chunk directly when it has room. Array writes copy as much as fits, then
 * allocate a new chunk.
 */
package jaltetix;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ChunkedByteStream extends OutputStream {
    public ByteChunk currentChunk;

    public final ArrayList chunks = new ArrayList();
    public final ChunkedEncoder encoder;

    public ChunkedByteStream(ChunkedEncoder chunkedEncoder) {
        this.encoder = chunkedEncoder;
    }

    @Override
    public final void write(int i) {
        ByteChunk chunk = this.currentChunk;
        // With no chunk yet, or a full one, the byte goes through the array path, which allocates.
        if (chunk == null || chunk.remaining <= 0) {
            write(new byte[]{(byte) i}, 0, 1);
            return;
        }
        chunk.buffer.writeByte((byte) i);
        chunk.remaining--;
        chunk.size++;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        ArrayList chunkList = this.chunks;
        ChunkedEncoder chunkedEncoder = this.encoder;
        ByteChunk chunk = this.currentChunk;
        if (chunk == null) {
            chunkedEncoder.settings.getClass();
            // The first chunk is sized to the first write's length; a zero-length first write
            // still allocates and records one.
            chunk = DefaultSettings.allocateChunk(length);
            this.currentChunk = chunk;
            chunkList.add(chunk);
        }
        int written = 0;
        while (written < length) {
            ByteChunk current = this.currentChunk;
            int done = written;
            int remaining = length - done;
            // Example: 3 bytes left and 10 requested copies 3, then finds min 0 and allocates
            // max(7, size*2) for the rest.
            int min = Math.min(remaining, current.remaining);
            if (min == 0) {
                // The current chunk is full: allocate one big enough for the rest or twice the previous size.
                int max = Math.max(remaining, current.size * 2);
                chunkedEncoder.settings.getClass();
                ByteChunk next = DefaultSettings.allocateChunk(max);
                this.currentChunk = next;
                chunkList.add(next);
            } else {
                this.currentChunk.write(bytes, offset + done, min);
                written += min;
            }
        }
    }
}

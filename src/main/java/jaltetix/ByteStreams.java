/*
 * Reads a whole InputStream into one byte array. toByteArray fills a queue of chunks that grow
 * from 128 bytes, and at end of stream combineBuffers copies the first totalLength bytes out of
 * those chunks in queue order. Input longer than Integer.MAX_VALUE minus 8 bytes ends in
 * OutOfMemoryError.
 */
package jaltetix;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;

public abstract class ByteStreams {

    public static final int ZERO;

    static {
        new NullOutputStream();
        ZERO = 0;
    }

    public static byte[] combineBuffers(ArrayDeque buffers, int totalLength) {
        if (buffers.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) buffers.remove();
        // When the first chunk holds exactly totalLength bytes, it is returned as is with no copy.
        if (first.length == totalLength) {
            return first;
        }
        int remaining = totalLength - first.length;
        // copyOf keeps the first chunk and pads it to totalLength, and each later chunk adds at
        // most the bytes still missing, so unfilled space at the end of the last chunk is dropped.
        byte[] result = Arrays.copyOf(first, totalLength);
        while (remaining > 0) {
            byte[] next = (byte[]) buffers.remove();
            int count = Math.min(remaining, next.length);
            System.arraycopy(next, 0, result, totalLength - remaining, count);
            remaining -= count;
        }
        return result;
    }

    // Reads the stream into buffers of growing size, then joins them into one array.
    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        Objects.requireNonNull(inputStream);
        ArrayDeque arrayDeque = new ArrayDeque(20);
        int totalRead = 0;
        // highestOneBit(0) is 0, so the first chunk is 128 bytes.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        while (totalRead < 2147483639) {
            int chunkSize = Math.min(bufferSize, 2147483639 - totalRead);
            byte[] buffer = new byte[chunkSize];
            arrayDeque.add(buffer);
            int offset = 0;
            while (offset < chunkSize) {
                int read = inputStream.read(buffer, offset, chunkSize - offset);
                if (read == -1) {
                    return combineBuffers(arrayDeque, totalRead);
                }
                offset += read;
                totalRead += read;
            }
            long current = bufferSize;
            // Chunks quadruple below 4096 bytes and double after that: 128, 512, 2048, 8192,
            // 16384, and so on.
            long next = bufferSize < 4096 ? 4 * current : 2 * current;
            if (next > 2147483647L) {
                bufferSize = Integer.MAX_VALUE;
            } else if (next < -2147483648L) {
                bufferSize = Integer.MIN_VALUE;
            } else {
                bufferSize = (int) next;
            }
        }
        // At the cap, one extra read tells an exactly full stream from an oversized one.
        if (inputStream.read() == -1) {
            return combineBuffers(arrayDeque, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}

/*
 * Declares a closeable byte reader that fills buffers or arrays, marks and resets its position,
 * skips bytes, slices off a sub-source of a given length and copies bytes to a stream.
 */
package jaltetix;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public interface ByteSource extends Closeable {
    void readInto(ByteBuffer dest);

    void readFully(byte[] dest, int offset, int length);

    void mark();

    int size();

    ByteSource readSlice(int length) throws IOException;

    void writeTo(OutputStream out, int length) throws IOException;

    boolean markSupported();

    int readUnsignedByte();

    void reset();

    void skipBytes(int length);
}

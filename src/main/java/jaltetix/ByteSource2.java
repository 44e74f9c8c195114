/*
 * Declares reading a four-byte int or two-byte short, and skipping ahead, over a byte stream.
 */
package jaltetix;

import java.io.IOException;

public interface ByteSource2 {
    public long skip(long byteCount) throws IOException;

    public int readInt() throws IOException;

    public short readShort() throws IOException;
}

/*
 * Output stream that keeps no bytes and only adds up how many were written in the public count, so
 * writing data to it measures its size.
 */
package jaltetix;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long count;

    @Override // java.io.OutputStream
    public final void write(byte[] buffer, int offset, int length) {
        // The offset + length < 0 test catches int overflow; for example, offset 10 plus length
        // Integer.MAX_VALUE wraps negative.
        if (offset < 0 || offset > buffer.length || length < 0 || offset + length > buffer.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += length;
    }

    @Override // java.io.OutputStream
    public final void write(int b) {
        this.count++;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer) {
        this.count += buffer.length;
    }
}

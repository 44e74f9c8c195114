package jaltetix;

import java.io.OutputStream;

/**
 * Output stream that discards every byte written to it, while still rejecting a null array.
 */
public final class NullOutputStream extends OutputStream {

    @Override
    public final void write(int b) {
    }

    @Override
    public final void write(byte[] b) {
        // Calling getClass throws NullPointerException on a null array, even though nothing is
        // written.
        b.getClass();
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        b.getClass();
        // The offset and length are still passed to a range check against the array length, even
        // though nothing is copied.
        AdHelper.checkPositionIndexes(off, off + len, b.length);
    }

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}

/*
 * Source that pulls upstream bytes into a private buffer and passes them on to the caller's sink.
 * It scans for the GZIP_HEADER byte pattern, and after each match may rewrite the bytes that
 * follow before resuming the scan. requireBytes is the only path that fills the buffer.
 */
package jaltetix;

public final class GzipStreamSource extends ForwardingSource {
    public static final ByteString3 GZIP_HEADER;
    /**
     * Holds bytes read from upstream that have not yet been handed to a caller.
     */
    public final Buffer2 buffer = new Buffer2();

    static {
        ByteString3 byteString = ByteString3.EMPTY;
        GZIP_HEADER = HexCodec.decode("0021F904");
    }

    public GzipStreamSource(UpstreamSource upstreamSource) {
        super(upstreamSource);
    }

    @Override
    public final long read(Buffer2 buffer2, long j) {
        requireBytes(j);
        Buffer2 buffer2_ = this.buffer;
        long j2 = buffer2_.size;
        // An empty buffer after the fill attempt means end of stream, which is -1, unless the
        // caller asked for zero bytes.
        if (j2 == 0) {
            return j != 0 ? -1L : 0L;
        }
        long j3 = 0;
        while (true) {
            ByteString3 byteString3 = GZIP_HEADER;
            // Starting at -1 makes the first search begin at index 0.
            long j4 = -1;
            do {
                byte b = byteString3.data[0];
                j4 = this.buffer.indexOf(b, j4 + 1, Long.MAX_VALUE);
            } while (j4 != -1 && (!requireBytes(byteString3.data.length) || !buffer2_.rangeEquals(j4, byteString3)));
            if (j4 == -1) {
                // With no header left, copy up to the remaining requested count and report -1 only
                // if nothing was copied in this call.
                if (j3 < j) {
                    j3 += CoroutineScopes.coerceAtLeast(buffer2_.read(buffer2, j - j3), 0L);
                }
                return j3 == 0 ? -1L : j3;
            }
            // Moves everything up to and including the matched header: a match at index 3 moves 3
            // + 4 = 7 bytes.
            j3 += CoroutineScopes.coerceAtLeast(buffer2_.read(buffer2, j4 + 4), 0L);
            // A two-byte value below 2 after the header is written out as 10, keeping the leading byte.
            if (requireBytes(5L) && buffer2_.getByte(4L) == 0) {
                int i2 = (buffer2_.getByte(2L) & 255) << 8;
                // The two bytes are read little-endian: bytes 01 00 give 1, so the block applies.
                // Following bytes 05 01 00 xx 00 become 05 0A 00 in the sink, and the first three
                // leave the buffer.
                if ((buffer2_.getByte(1L) & 255 | i2) < 2) {
                    buffer2.writeByte(buffer2_.getByte(0L));
                    buffer2.writeByte(10);
                    buffer2.writeByte(0);
                    buffer2_.skip(3L);
                }
            }
        }
    }

    // Reads from upstream until at least j bytes are buffered.
    public final boolean requireBytes(long j) {
        Buffer2 buffer2 = this.buffer;
        long j2 = buffer2.size;
        if (j2 >= j) {
            return true;
        }
        return super.read(buffer2, j - j2) == j - j2;
    }
}

/*
 * Pairs a byte source with a mutable byte limit that defaults to 262144.
 */
package jaltetix;

public final class BufferConfig {
    public final ByteSource source;
    public long maxBytes = 262144;

    public BufferConfig(ByteSource byteSource) {
        this.source = byteSource;
    }
}

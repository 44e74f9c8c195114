/*
 * Immutable pairing of stream metadata with a transport-aware flag; the constructor checks the
 * metadata argument with ArgumentChecks before storing it.
 */
package jaltetix;

public final class DecompressorOption {
    public final StreamMetadata decompressor;
    public final boolean transportAware;

    public DecompressorOption(StreamMetadata streamMetadata, boolean transportAware) {
        ArgumentChecks.checkNotNull(streamMetadata, "decompressor");
        this.decompressor = streamMetadata;
        this.transportAware = transportAware;
    }
}

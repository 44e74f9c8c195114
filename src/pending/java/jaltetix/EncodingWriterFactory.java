/*
 * Creates EncodingWriter instances for a fixed set of supported encodings. Each writer gets the
 * factory's config and marker together with the caller's name and options.
 */
package jaltetix;

import java.util.Set;

public final class EncodingWriterFactory implements EncodingFactory {
    public final Set encodings;
    public final EncodingConfig config;
    public final Marker27 marker;

    public EncodingWriterFactory(Set encodings, DefaultEncodingConfig config, Marker27 marker) {
        this.encodings = encodings;
        this.config = config;
        this.marker = marker;
    }

    public final EncodingWriter create(String name, PayloadEncoding encoding, Options options) {
        // Membership uses the set's own equality. An encoding outside the set fails with
        // IllegalArgumentException, whose message lists the supported set.
        if (this.encodings.contains(encoding)) {
            return new EncodingWriter(this.config, name, encoding, options, this.marker);
        }
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, this.encodings}));
    }
}

package jaltetix;

import java.io.IOException;

// Declared nowhere in the first commit: written from its implementors (RolloutEncoder, BlobEncoder,
// KeyValueEncoder, LogEventEncoder, ...): writes one object's fields to the encoder context it is given.
public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}

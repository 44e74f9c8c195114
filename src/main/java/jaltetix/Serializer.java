/*
 * Converts a Serializable object to bytes, and bytes back into an object.
 */
package jaltetix;

import java.io.Serializable;

public interface Serializer {
    byte[] serialize(Serializable obj);
    Object deserialize(byte[] serializedIs);
}

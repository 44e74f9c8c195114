/*
 * Single-method hook that receives bytes, a value and a MessageDigest to update.
 */
package jaltetix;

import java.security.MessageDigest;

public interface DigestUpdater {
    void update(byte[] data, Object value, MessageDigest digest);
}

/*
 * Cache key that wraps another key with an integer version, so the same inner key under different
 * versions hashes and compares as distinct.
 */
package jaltetix;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class VersionedKey implements CacheKey4 {
    public final CacheKey4 key;
    public final int version;

    public VersionedKey(int i, CacheKey4 cacheKey4) {
        this.version = i;
        this.key = cacheKey4;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.key.updateDigest(messageDigest);
        // The version bytes follow the wrapped key's bytes in big-endian order: version 1 adds 00
        // 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.version).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof VersionedKey)) {
            return false;
        }
        VersionedKey versionedKey = (VersionedKey) obj;
        // Equal only to another VersionedKey with the same version and an equal wrapped key.
        return this.version == versionedKey.version && this.key.equals(versionedKey.key);
    }

    @Override
    public final int hashCode() {
        return HashUtils.combineHash(this.version, this.key);
    }
}

package jaltetix;

import java.security.MessageDigest;

/**
 * Pairs a MessageDigest with its own HashBuffer. buffer() always returns that same instance.
 */
public final class DigestHasher implements Hasher {

    public final HashBuffer hashBuffer = new HashBuffer();

    public final MessageDigest digest;

    public DigestHasher(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final HashBuffer buffer() {
        return this.hashBuffer;
    }
}

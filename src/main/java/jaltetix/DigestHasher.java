package jaltetix;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

/**
 * Pairs a MessageDigest with its own state verifier (Glide's pooled digest container). getVerifier()
 * always returns that same instance.
 */
public final class DigestHasher implements FactoryPools.Poolable {

    public final StateVerifier hashBuffer = StateVerifier.newInstance();

    public final MessageDigest digest;

    public DigestHasher(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.hashBuffer;
    }
}

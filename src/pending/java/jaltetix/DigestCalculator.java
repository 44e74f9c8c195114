/*
 * Turns a CacheKey4 into a hex string of its message digest and remembers results in a cache keyed
 * by the key object. The cache is guarded by its own monitor. Hashers are borrowed from a
 * thread-safe pool, and hex encoding shares one static buffer under that buffer's lock.
 */
package jaltetix;

public final class DigestCalculator {
    public final ByteSizeCache cache = new ByteSizeCache(1000L);
    public final ObjectPool digestPool = PoolFactory.threadSafe(10, new TaskHolder(this, 11));

    public final String computeHash(CacheKey4 with) {
        String fromLru;
        synchronized (this.cache) {
            fromLru = (String) this.cache.get(with);
        }
        // On a miss the hash is computed outside the cache lock; two threads that miss on the same
        // key both compute it and both store the same string.
        if (fromLru == null) {
            DigestHasher digestHasherAcquire = (DigestHasher) this.digestPool.acquire();
            try {
                with.updateDigest(digestHasherAcquire.digest);
                byte[] bArrDigest = digestHasherAcquire.digest.digest();
                // The shared hex buffer is reused, so encoding must hold its lock
                synchronized (HashUtils.HEX_BUFFER) {
                    char[] cArr = HashUtils.HEX_BUFFER;
                    // Each byte becomes two digits, high nibble first: byte -85 masks to 171,
                    // giving indexes 10 and 11.
                    for (int i = 0; i < bArrDigest.length; i++) {
                        int i2 = i * 2;
                        cArr[i2] = HashUtils.HEX_DIGITS[(bArrDigest[i] & 255) >>> 4];
                        cArr[i2 + 1] = HashUtils.HEX_DIGITS[bArrDigest[i] & 15];
                    }
                    fromLru = new String(cArr);
                }
                this.digestPool.release(digestHasherAcquire);
            } catch (Throwable th) {
                // The hasher is returned to the pool on failure too, before the error propagates.
                this.digestPool.release(digestHasherAcquire);
                throw th;
            }
        }
        synchronized (this.cache) {
            this.cache.put(with, fromLru);
        }
        return fromLru;
    }
}

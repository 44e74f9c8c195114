/*
 * Cache subclass whose expiry timeout is fixed at 14,400,000 ms, which is 4 hours (4 × 3,600,000).
 */
package jaltetix;

public final class FourHourInterval extends BaseAdCache {
    public final int intervalMillis;

    public FourHourInterval() {
        this.intervalMillis = 14400000;
    }

    @Override
    public final int getExpiryTimeoutMillis() {
        return this.intervalMillis;
    }
}

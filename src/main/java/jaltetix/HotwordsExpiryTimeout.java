/*
 * Supplies a cache expiry from the remote key Platform_hotwords_expiry_timeout, multiplying
 * minutes by 60000; for example, 30 gives 1,800,000 ms.
 */
package jaltetix;

public final class HotwordsExpiryTimeout extends BaseAdCache {
    public final kotlin.Lazy hotwordsExpiry;

    public HotwordsExpiryTimeout() {
        kotlin.LazyKt.lazy(PlacementIdProvider.CHROME_INSTANCE);
        this.hotwordsExpiry = kotlin.LazyKt.lazy(PlacementIdProvider.SEARCH_INSTANCE);
    }

    @Override
    public final int getExpiryTimeoutMillis() {
        // The remote value is given in minutes.
        return RemoteConfig.getInt("Platform_hotwords_expiry_timeout") * 60000;
    }
}

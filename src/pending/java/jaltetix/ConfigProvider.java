/*
 * Builds a SavedLocationsDao from the ProviderConfig given at construction, paired with
 * ResponseHeaders.DEFAULT.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigProvider extends ComponentFactory {
    public final ProviderConfig config;

    public ConfigProvider(ProviderConfig providerConfig) {
        this.config = providerConfig;
    }

    @Override
    public final SavedLocationsDao create() {
        ProviderConfig providerConfig = this.config;
        // A null config is rejected here when create runs, not in the constructor.
        Intrinsics.checkNotNull(providerConfig, "config");
        return new SavedLocationsDao(ResponseHeaders.DEFAULT, providerConfig);
    }
}

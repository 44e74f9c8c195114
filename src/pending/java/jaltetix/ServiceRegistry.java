/*
 * Builds at class load the shared SavedLocationsDao, mapping three registry classes to their
 * encoder singletons, with kb.l0 passed last.
 */
package jaltetix;

import java.util.HashMap;

public abstract class ServiceRegistry {
    public static final SavedLocationsDao registry;
    static {
        HashMap providers = new HashMap<>();
        HashMap fallbackProviders = new HashMap<>();
        FallbackEncoder fallback = kb.l0;
        providers.put(ServiceRegistry.class, ServiceRegistryEncoder.INSTANCE);
        // Each put is paired with a remove so no class sits in both maps; nothing is ever added
        // here, so this map stays empty.
        fallbackProviders.remove(ServiceRegistry.class);
        providers.put(RegistryRecord.class, RegistryRecordEncoder.INSTANCE);
        fallbackProviders.remove(RegistryRecord.class);
        providers.put(RegistryField.class, RegistryFieldEncoder.INSTANCE);
        fallbackProviders.remove(RegistryField.class);
        HashMap immutableProviders = new HashMap(providers);
        HashMap immutableFallbacks = new HashMap(fallbackProviders);
        registry = new SavedLocationsDao(immutableProviders, immutableFallbacks, 13, fallback);
    }
}

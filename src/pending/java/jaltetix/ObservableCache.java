/*
 * Keeps a replaceable store and cache behind volatile fields, starting with in-memory and default
 * providers, plus a list of observers. It also registers a listener on the config source.
 */
package jaltetix;

import java.util.ArrayList;

public final class ObservableCache {
    public volatile ObservableStore store;
    public volatile BundleConsumer cache;
    public final ArrayList observers;

    public ObservableCache(ConfigSource configSource) {
        InMemoryStore inMemoryStore = new InMemoryStore();
        DefaultSettingsProvider defaultCacheProvider = new DefaultSettingsProvider(24);
        this.store = inMemoryStore;
        this.observers = new ArrayList();
        this.cache = defaultCacheProvider;
        // The listener receives this instance. configSource must also be a ListenerRegistry, or
        // the cast throws.
        CrashlyticsDeferredHandler listener = new CrashlyticsDeferredHandler(this);
        ((ListenerRegistry) configSource).register(listener);
    }
}

/*
 * Supplies one of seven objects for a performance-monitoring module, with the index fixed at
 * construction choosing which one. Indexes 0, 4 and 5 return the PerfSettings, RemoteConfigManager
 * and SessionManager singletons, and 1 to 3 return components held in fields of the module. Every
 * branch checks its value with requireNonNull, so a missing singleton or an unset field throws
 * NullPointerException at get time instead of returning null.
 */
package jaltetix;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class FirebaseSingletonSupplier implements ObjectProvider {
    public final int index;
    public final PerfModule owner;

    public FirebaseSingletonSupplier(PerfModule perfModule, int i) {
        this.index = i;
        this.owner = perfModule;
    }

    @Override
    public final Object get() {
        int i = this.index;
        PerfModule perfModule = this.owner;
        switch (i) {
            case 0:
                // The getClass call only throws NullPointerException when the owner is null; its
                // result is discarded.
                perfModule.getClass();
                PerfSettings settings = PerfSettings.getInstance();
                java.util.Objects.requireNonNull(settings);
                return settings;
            case 1:
                PrimaryComponent primary = perfModule.primary;
                java.util.Objects.requireNonNull(primary);
                return primary;
            case 2:
                SecondaryComponent secondary = perfModule.secondary;
                java.util.Objects.requireNonNull(secondary);
                return secondary;
            case 3:
                ComponentProvider provider = perfModule.firstProvider;
                java.util.Objects.requireNonNull(provider);
                return provider;
            case 4:
                perfModule.getClass();
                RemoteConfigManager instance = RemoteConfigManager.getInstance();
                java.util.Objects.requireNonNull(instance);
                return instance;
            case 5:
                perfModule.getClass();
                SessionManager instance2 = SessionManager.getInstance();
                java.util.Objects.requireNonNull(instance2);
                return instance2;
            // Indexes above 5, and any negative index, return the module's second provider.
            default:
                ComponentProvider provider2 = perfModule.secondProvider;
                java.util.Objects.requireNonNull(provider2);
                return provider2;
        }
    }
}

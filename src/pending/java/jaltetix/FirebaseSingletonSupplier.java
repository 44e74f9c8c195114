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
                perfModule.getClass();
                PerfSettings settings = PerfSettings.getInstance();
                CollectionUtils.checkNotNull(settings);
                return settings;
            case 1:
                PrimaryComponent primary = perfModule.primary;
                CollectionUtils.checkNotNull(primary);
                return primary;
            case 2:
                SecondaryComponent secondary = perfModule.secondary;
                CollectionUtils.checkNotNull(secondary);
                return secondary;
            case 3:
                ComponentProvider provider = perfModule.firstProvider;
                CollectionUtils.checkNotNull(provider);
                return provider;
            case 4:
                perfModule.getClass();
                RemoteConfigManager instance = RemoteConfigManager.getInstance();
                CollectionUtils.checkNotNull(instance);
                return instance;
            case 5:
                perfModule.getClass();
                SessionManager instance2 = SessionManager.getInstance();
                CollectionUtils.checkNotNull(instance2);
                return instance2;
            default:
                ComponentProvider provider2 = perfModule.secondProvider;
                CollectionUtils.checkNotNull(provider2);
                return provider2;
        }
    }
}

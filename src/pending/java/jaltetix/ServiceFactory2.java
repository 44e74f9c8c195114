/*
 * Provider whose switchingId selects which object get builds: 0 builds a LocationService, any
 * other value a DatabaseRepository. Each call resolves both dependencies from provider and
 * provider2 and returns a new instance, so a caller wanting one shared object must cache it.
 */
package jaltetix;

import android.app.Application;

import com.welrovan.android.radarhome.data.database.AppDatabase;

public final class ServiceFactory2 implements Provider3 {
    public final ConnectionListener2 module;
    public final ValueProvider provider;
    public final ValueProvider provider2;
    public final int switchingId;

    public ServiceFactory2(ConnectionListener2 module, Provider3 provider, Provider3 provider2, int i) {
        this.switchingId = i;
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
    }

    @Override
    public final Object get() {
        int id;
        ValueProvider valueProvider;
        ValueProvider valueProvider2;
        ConnectionListener2 module;
        id = this.switchingId;
        module = this.module;
        valueProvider = this.provider2;
        valueProvider2 = this.provider;
        switch (id) {
            case 0: {
                // In both branches provider supplies the first dependency and provider2 the
                // second.
                Application application = (Application) valueProvider2.get();
                LocationProvider locationProvider = (LocationProvider) valueProvider.get();
                // getClass on module throws NullPointerException if it is null, serving as a null
                // check.
                module.getClass();
                Intrinsics.checkNotNullParameter(application, "context");
                Intrinsics.checkNotNullParameter(locationProvider, "yayLocationProvider");
                // The location provider is initialized with the application before the service
                // wraps it.
                locationProvider.init(application, false);
                return new LocationService(locationProvider);
            }
            default: {
                AppDatabase database = (AppDatabase) valueProvider2.get();
                DispatcherProvider dispatcherProvider = (DispatcherProvider) valueProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(database, "appDatabase");
                Intrinsics.checkNotNullParameter(dispatcherProvider, "coroutineDispatcherProvider");
                return new DatabaseRepository(database, dispatcherProvider);
            }
        }
    }
}

package jaltetix;

import android.app.Application;
import android.content.Context;

import java.io.File;

public final class CacheContextFactory implements Provider3 {
    public final int index;
    public final ConnectionListener2 module;
    public final ValueProvider contextProvider;

    public CacheContextFactory(ConnectionListener2 module, Provider3 contextProvider, int index) {
        this.index = index;
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        int index = this.index;
        ConnectionListener2 module = this.module;
        ValueProvider contextProvider = this.contextProvider;
        switch (index) {
            case 0:
                Application application = (Application) contextProvider.get();
                module.getClass();
                kb.C0(application, "context");
                File cacheDir = application.getCacheDir();
                kb.B0(cacheDir, "getCacheDir(...)");
                return new Cache(cacheDir);
            default:
                Application app = (Application) contextProvider.get();
                module.getClass();
                kb.C0(app, "application");
                Context applicationContext = app.getApplicationContext();
                kb.B0(applicationContext, "getApplicationContext(...)");
                return new AppContextHolder(applicationContext);
        }
    }
}

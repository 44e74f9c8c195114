/*
 * Provider whose get() builds one of two objects from the Application returned by contextProvider,
 * with index choosing which. Index 0 yields a Cache rooted at the application's cache directory,
 * and any other index yields an AppContextHolder wrapping the application context. A new object is
 * built on every call.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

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
        // Only 0 is special-cased; every other index, including negatives, takes the default
        // branch.
        switch (index) {
            case 0:
                Application application = (Application) contextProvider.get();
                // module.getClass() serves as a null check: a null module throws
                // NullPointerException before anything is built.
                module.getClass();
                // Intrinsics checks throw as soon as the application or the value derived from it
                // is null.
                Intrinsics.checkNotNullParameter(application, "context");
                File cacheDir = application.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                return new Cache(cacheDir);
            default:
                Application app = (Application) contextProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(app, "application");
                Context applicationContext = app.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                return new AppContextHolder(applicationContext);
        }
    }
}

/*
 * Reacts to LauncherApps package and shortcut events by keeping a search integration connected and
 * its index current. When one fixed package name is added or becomes available, it connects at
 * once if not yet connected; on a change, it posts delayed work instead. While connected with sync
 * enabled, each affected package name is passed to the index service's onPackageUpdated. The five
 * package callbacks catch every Throwable and report it through IntegrationErrors, so no failure
 * reaches the system callback.
 */
package jaltetix;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public final class PackageEventListener extends LauncherApps.Callback {
    public final Context context;

    public PackageEventListener(Context context2) {
        // The application context is stored, so a passed Activity context is not retained.
        this.context = context2.getApplicationContext();
    }

    @Override
    public final void onPackageAdded(String str, UserHandle userHandle) {
        try {
            // Connects only when the fixed package is the one added and no connection exists yet.
            if (TextUtils.equals(str, "ninja.sesame.app.edge") && !SearchIntegration.isConnected()) {
                SearchIntegration.connect(this.context, null);
            }
            // Runs after the connect attempt, so a connection made just above can already index
            // this package.
            if (SearchIntegration.isConnected() && SearchIntegrationConfig.syncEnabled) {
                SearchIndexService service = SearchIntegration.service;
                if (service != null) {
                    ((SearchIndexServiceImpl) service).onPackageUpdated(str);
                }
            }
        } catch (Throwable th) {
            IntegrationErrors.report(th);
        }
    }

    @Override
    public final void onPackageChanged(String str, UserHandle userHandle) {
        try {
            if (TextUtils.equals(str, "ninja.sesame.app.edge") && !SearchIntegration.isConnected()) {
                // On a change, instead of connecting directly, it posts an IndexedRunnable built
                // from this listener and 16 to the main looper, to run 16000 ms later.
                new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(this, 16), 16000);
            }
            if (SearchIntegration.isConnected() && SearchIntegrationConfig.syncEnabled) {
                SearchIndexService service = SearchIntegration.service;
                if (service != null) {
                    ((SearchIndexServiceImpl) service).onPackageUpdated(str);
                }
            }
        } catch (Throwable th) {
            IntegrationErrors.report(th);
        }
    }

    @Override
    public final void onPackageRemoved(String str, UserHandle userHandle) {
        try {
            // Removed packages go through the same onPackageUpdated call as added ones.
            if (SearchIntegration.isConnected() && SearchIntegrationConfig.syncEnabled) {
                SearchIndexService service = SearchIntegration.service;
                if (service != null) {
                    ((SearchIndexServiceImpl) service).onPackageUpdated(str);
                }
            }
        } catch (Throwable th) {
            IntegrationErrors.report(th);
        }
    }

    @Override
    public final void onPackagesAvailable(String[] strArr, UserHandle userHandle, boolean z) {
        try {
            // asList wraps the array, so contains checks every name. A null array throws here and
            // the catch reports it.
            if (Arrays.asList(strArr).contains("ninja.sesame.app.edge") && !SearchIntegration.isConnected()) {
                SearchIntegration.connect(this.context, null);
            }
            // The service is read once before the loop, so every name goes to the same instance.
            SearchIndexService service = SearchIntegration.service;
            if (SearchIntegration.isConnected() && SearchIntegrationConfig.syncEnabled && service != null) {
                for (String str : strArr) {
                    ((SearchIndexServiceImpl) service).onPackageUpdated(str);
                }
            }
        } catch (Throwable th) {
            IntegrationErrors.report(th);
        }
    }

    @Override
    public final void onPackagesUnavailable(String[] strArr, UserHandle userHandle, boolean z) {
        try {
            SearchIndexService service = SearchIntegration.service;
            // Same loop as for available packages, but no connect attempt is made.
            if (SearchIntegration.isConnected() && SearchIntegrationConfig.syncEnabled && service != null) {
                for (String str : strArr) {
                    ((SearchIndexServiceImpl) service).onPackageUpdated(str);
                }
            }
        } catch (Throwable th) {
            IntegrationErrors.report(th);
        }
    }

    @Override
    public final void onShortcutsChanged(String str, List list, UserHandle userHandle) {
        // Not inside a try, so an exception from refreshShortcuts reaches the caller. The list and
        // user are ignored.
        SearchIntegration.refreshShortcuts(this.context, str);
    }
}

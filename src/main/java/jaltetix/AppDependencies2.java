/*
 * Bundles two shared dependencies: the data store taken from the application-wide AppComponents,
 * looked up with the application context, and the PreferenceStore singleton.
 */
package jaltetix;

import android.content.Context;

public final class AppDependencies2 {
    public final PreferenceStore dispatcher;
    public final SharedPrefsDataStore applicationComponent;

    public AppDependencies2(Context context) {
        AppComponents components = AppComponents.getInstance(context.getApplicationContext());
        this.applicationComponent = components.dataStore;
        this.dispatcher = PreferenceStore.INSTANCE;
    }
}

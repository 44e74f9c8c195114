// Stand-in for the Sesame search app's bridge library (ninja.sesame.lib.bridge.v1, served by no
// registry). The bridge talks to the installed Sesame app; here the integration state is kept in a local
// preferences file, the version is that of the installed Sesame app (null when none) and the config
// intent opens that app's integration screen.
package ninja.sesame.lib.bridge.v1;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class SesameFrontend {
    public static final String PACKAGE = "ninja.sesame.app.edge";
    private static Context appContext;

    public static boolean getIntegrationState(Context context) {
        appContext = context.getApplicationContext();
        return context.getSharedPreferences("sesame_bridge", 0).getBoolean("integration", false);
    }

    public static void setIntegrationState(Context context, boolean enabled) {
        appContext = context.getApplicationContext();
        context.getSharedPreferences("sesame_bridge", 0).edit().putBoolean("integration", enabled).apply();
    }

    public static String getVersion() {
        if (appContext == null) return null;
        try {
            return appContext.getPackageManager().getPackageInfo(PACKAGE, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static Intent createConfigIntegrationIntent() {
        return new Intent("ninja.sesame.app.action.CONFIG_INTEGRATION").setPackage(PACKAGE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}

/*
 * Runnable that performs one deferred startup job, chosen by the kind passed at construction,
 * using the stored Context. Kinds 0 and 1 call into the profile installer library, kind 2 may send
 * a beacon request, and any other value calls AdjustInstance.a.
 */
package jaltetix;

import android.content.Context;
import android.net.Uri;

import androidx.profileinstaller.ProfileInstaller;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.adjust.sdk.AdjustInstance;

public final class DeferredInitTask2 implements Runnable {
    public final int kind;
    public final Context context;

    public DeferredInitTask2(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Context context = this.context;
        // Only 0, 1 and 2 have their own case, so negative and larger values all fall to the
        // default branch.
        switch (kind) {
            case 0:
                ProfileInstaller.writeProfile(context);
                return;
            case 1:
                new ProfileInstallerInitializer().create(context);
                return;
            case 2:
                // The base URL comes from remote config, and query parameters are appended to it
                // only when both stored preference values pass the check below.
                Uri.Builder builder = Uri.parse(RemoteConfig.getString("external_yahoo_beacon")).buildUpon();
                PreferenceStore hsPartValue = (PreferenceStore) AppComponents.get(context).preferences;
                String hspartStr = hsPartValue.getString("hspart_pref", null);
                PreferenceStore hsImpValue = (PreferenceStore) AppComponents.get(context).preferences;
                String hsimpStr = hsImpValue.getString("hsimp_pref", null);
                // Both preferences must be non-null and non-empty; otherwise no request is made
                // and run simply returns.
                if (hspartStr != null && hspartStr.length() != 0 && hsimpStr != null && hsimpStr.length() != 0) {
                    builder.appendQueryParameter("s", RemoteConfig.getString("yahoo_beacon_value_s"));
                    builder.appendQueryParameter("hspart", hspartStr);
                    builder.appendQueryParameter("hsimp", hsimpStr);
                    builder.appendQueryParameter("app_package_name", "com.example.app");
                    builder.appendQueryParameter("traffic_source", RemoteConfig.getString("yahoo_beacon_traffic_source"));
                    String uri = builder.build().toString();
                    HttpClientHolder.fetch(uri, new WeatherTypeContext());
                }
                return;
            default:
                AdjustInstance.a(context);
                return;
        }
    }
}

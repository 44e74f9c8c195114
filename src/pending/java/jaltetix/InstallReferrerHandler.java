package jaltetix;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.android.installreferrer.api.InstallReferrerClient;

public final class InstallReferrerHandler {
    /**
     * Runs at most once while referre_processed is true. When z is true nothing happens and the
     * flag stays unset.
     */
    public static final void processReferrer(Context context, boolean z, String str) {
        try {
            if (!((SharedPrefsDataStore) PrefsRegistry.get(context).dataStore).getBoolean("referre_processed", false)) {
                if (!z) {
                    SharedPrefsDataStore sharedPrefsDataStore = (SharedPrefsDataStore) PrefsRegistry.get(context).dataStore;
                    SharedPreferences.Editor editor = sharedPrefsDataStore.prefs.edit();
                    editor.putBoolean("referre_processed", true);
                    // commit writes synchronously, so the flag is stored before any event is
                    // logged.
                    editor.commit();
                    AnalyticsEvent event = Launcher2.newEvent("processing_play_referrer");
                    event.put(str, "strvalue");
                    AnalyticsLogger2.logEvent(event);
                    AnalyticsLogger2.logEvent(Launcher2.newEvent("Install_" + Build.MANUFACTURER + "_" + Build.VERSION.RELEASE));
                    event.toString();
                    return;
                }
                return;
            }
            return;
        } catch (Exception e) {
            ((SharedPrefsDataStore) PrefsRegistry.get(context).dataStore).putBoolean("referre_processed", false);
            // The flag has just been reset to false so a later call retries; this logs the
            // exception message.
            AnalyticsEvent errorEvent = Launcher2.newEvent("referrer_process_error");
            errorEvent.put(e.getMessage(), "strvalue");
            AnalyticsLogger2.logEvent(errorEvent);
        }
    }

    /**
     * Launches InstallReferrerTask on the main dispatcher and returns before the task finishes.
     */
    public static void startReferrerProcessing(Context context, boolean z, InstallReferrerClient installReferrerClient) {
        KotlinSupport.checkParam(context, "context");
        KotlinSupport.checkParam(installReferrerClient, "referrerClient");
        CoroutineLauncher.launch(CoroutineScopes.of(CoroutineDispatchers.dispatcherMain), null, null, new InstallReferrerTask(installReferrerClient, context, z, null), 3);
    }
}

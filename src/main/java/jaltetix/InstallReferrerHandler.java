/*
 * Handles the Play install referrer: startReferrerProcessing launches InstallReferrerTask in a new
 * main-dispatcher coroutine scope, and processReferrer does the one-time work. A
 * "referre_processed" flag in the shared preferences makes that work happen once per install. The
 * first eligible call sets the flag and then logs two analytics events. A failure clears the flag
 * so that a later call can try again.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.android.installreferrer.api.InstallReferrerClient;
import com.welrovan.android.model.CustomAnalyticsEvent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class InstallReferrerHandler {
    public static final void processReferrer(Context context, boolean z, String str) {
        try {
            // Once the flag is true, every later call returns at once without logging.
            if (!AppComponents.get(context).dataStore.getBoolean("referre_processed", false)) {
                // When z is true nothing is written, so the flag stays false and a later call with
                // z false can still process the referrer.
                if (!z) {
                    SharedPrefsDataStore sharedPrefsDataStore = AppComponents.get(context).dataStore;
                    // Writes through the raw prefs with commit rather than the data store's
                    // apply-based putBoolean, so the flag is on disk before the events are logged.
                    SharedPreferences.Editor editor = sharedPrefsDataStore.prefs.edit();
                    editor.putBoolean("referre_processed", true);
                    editor.commit();
                    CustomAnalyticsEvent event = CustomAnalyticsEvent.Event.newEvent("processing_play_referrer");
                    event.addProperty("strvalue", str);
                    AnalyticsLogger.logEvent(event);
                    // Builds the event name from the device manufacturer and OS release, so each
                    // manufacturer and version pair gets its own event name.
                    AnalyticsLogger.logEvent(CustomAnalyticsEvent.Event.newEvent("Install_" + Build.MANUFACTURER + "_" + Build.VERSION.RELEASE));
                    event.toString();
                    return;
                }
                return;
            }
            return;
        } catch (Exception e) {
            // Resets the flag even if the exception came after it was set, so the install is not
            // left marked as processed.
            AppComponents.get(context).dataStore.putBoolean("referre_processed", false);
            CustomAnalyticsEvent errorEvent = CustomAnalyticsEvent.Event.newEvent("referrer_process_error");
            errorEvent.addProperty("strvalue", e.getMessage());
            AnalyticsLogger.logEvent(errorEvent);
        }
    }

    public static void startReferrerProcessing(Context context, boolean z, InstallReferrerClient installReferrerClient) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(installReferrerClient, "referrerClient");
        // The task is started with the default CoroutineStart and runs on the main dispatcher;
        // this method returns before the task completes.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstallReferrerTask(installReferrerClient, context, z, null));
    }
}

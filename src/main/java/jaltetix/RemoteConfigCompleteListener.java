/*
 * Completion listener that drives startup work after remote configuration tasks, with step
 * choosing the stage. Step 0 refreshes settings when its task succeeds. Step 1 activates fetched
 * values and chains a step-2 listener on that activation. Any other step records whether
 * activation worked, then schedules a daily worker and subscribes to a push topic whatever the
 * outcome. All stages share the startup object, which carries the app context, the settings
 * repository and the activated flag.
 */
package jaltetix;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import ch.android.launcher.LawnchairApp;
import ch.android.launcher.worker.AppActiveWorker;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.welrovan.android.model.CustomAnalyticsEvent;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigCompleteListener implements OnCompleteListener {
    /**
     * Every step other than 0 and 1 takes the default branch, so 2 is only the value used when
     * chaining.
     */
    public final int step;
    public final AppStartup startup;

    public RemoteConfigCompleteListener(AppStartup startup, int i) {
        this.step = i;
        this.startup = startup;
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.step;
        AppStartup startup = this.startup;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    SettingsRepository settingsRepository = startup.settingsRepository;
                    LawnchairApp context = startup.app;
                    settingsRepository.getClass();
                    Intrinsics.checkNotNullParameter(context, "context");
                    CoroutineLauncher.launch(settingsRepository.scope, null, null, new SettingsRefreshJob(context, settingsRepository, null), 3);
                    break;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    // Chaining a new listener with step 2 sends the activation result to the
                    // default branch below.
                    WeatherListener.getInstance().activate().addOnCompleteListener(new RemoteConfigCompleteListener(startup, 2));
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(task, "activationTask");
                if (task.isSuccessful()) {
                    // The flag is set only on success, so it stays false after a failed
                    // activation.
                    startup.remoteConfigActivated = true;
                    RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
                    // LazyInstanceFactory(8)'s work (src/pending: a factory of many kinds):
                    kotlin.jvm.functions.Function0<Unit> lazyInstanceFactory = () -> { EventLogger.getInstance().log(new UtilityHolder()); return Unit.INSTANCE; };
                    CoroutineLauncher.launch(RemoteConfig.scope, null, null, new RemoteConfigRefreshJob(lazyInstanceFactory, null), 3);
                } else {
                    // A failure with no exception, or an exception with no message, is neither
                    // logged nor reported.
                    Throwable exception = task.getException();
                    if (exception != null) {
                        String message = exception.getMessage();
                        if (message != null) {
                            startup.getClass();
                            Logger2.logError("LawnchairApp", "FirebaseRemoteConfig fetch OnFailureListener()", message);
                            CustomAnalyticsEvent eventsAddProperty = CustomAnalyticsEvent.Event.newEvent("firebase_remote_config_fetch_failed").addProperty("strvalue", message);
                            Intrinsics.checkNotNullExpressionValue(eventsAddProperty, "addProperty(...)");
                            AnalyticsLogger.logEvent(eventsAddProperty);
                        }
                    }
                }
                // This runs after both the success and the failure paths, so the worker and the
                // topic are set up even when activation fails.
                LawnchairApp applicationContext = startup.app;
                Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
                Constraints constraintsBuild = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                PeriodicWorkRequest periodicWorkRequestBuild = new PeriodicWorkRequest.Builder(AppActiveWorker.class, 24L, TimeUnit.HOURS).setConstraints(constraintsBuild).build();
                // KEEP leaves an already scheduled worker of this name in place, so repeated
                // startups do not reset its 24-hour period.
                WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork("AppActiveWorker", ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequestBuild);
                FirebaseMessaging firebaseMessaging;
                synchronized (FirebaseMessaging.class) {
                    firebaseMessaging = FirebaseMessaging.getInstance();
                }
                String channel = RemoteConfig.getString("launcher_fcm_channel");
                firebaseMessaging.subscribeToTopic(channel);
                break;
        }
    }
}

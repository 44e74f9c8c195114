/*
 * Starts the measurement service for analytics as a timed task. It first decides whether to pass
 * the caller's origin, event name and app id: this happens only when both are given and the
 * Firebase Analytics class is absent. It then loads the measurement dynamite module, keeps the
 * service on the shared ScionConfig, and, if loading worked, initializes it with a parcel carrying
 * module versions, those identifiers, the extras and the package name. Any failure is passed to
 * the config's error reporter.
 */
package jaltetix;

import android.content.Context;
import android.os.Bundle;

public final class AnalyticsInitTask extends TimedTask {
    public final String origin;
    public final String eventName;
    public final Context context;
    public final Bundle extras;
    public final ScionConfig analytics;

    public AnalyticsInitTask(ScionConfig analytics, String origin, String eventName, Context context, Bundle extras) {
        // The true flag and the start wall time used below come from TimedTask.
        super(analytics, true);
        this.origin = origin;
        this.eventName = eventName;
        this.context = context;
        this.extras = extras;
        this.analytics = analytics;
    }

    @Override
    public final void runTask() {

        try {
            ScionConfig analytics = this.analytics;
            String origin = this.origin;
            String name = this.eventName;
            analytics.getClass();
            // Starts true only when both origin and event name are non-null; a null in either
            // sends the parcel fields below through as null.
            boolean isCustomEvent = name != null && origin != null;
            String safeOrigin = null;
            String callbackOrigin = null;
            String clientAppId = null;

            if(isCustomEvent) {
                try {
                    // Passing false for initialize only tests whether the class is present,
                    // without running its static initializers.
                    Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false, ScionConfig.class.getClassLoader());
                    isCustomEvent = false;
                } catch (ClassNotFoundException ignored) {
                    isCustomEvent = true;
                }
            } else {
                isCustomEvent = false;
            }

            if (isCustomEvent) {
                safeOrigin = this.origin;
                callbackOrigin = this.eventName;
                clientAppId = this.analytics.appId;
            }

            AppUtils.checkNotNull(this.context);
            ScionConfig analytics1 = this.analytics;
            Context context = this.context;

            analytics1.getClass();
            ScionListener service = null;

            try {
                // The module is loaded under the loader's shared version policy; on a load failure
                // the error is reported and the service stays null.
                service = DynamiteServiceStub.asInterface(DynamiteModuleLoader.load(context, DynamiteModuleLoader.versionPolicy, "com.google.android.gms.measurement.dynamite").instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
            } catch (DynamiteLoadException loadException) {
                analytics1.reportError(loadException, true, false);
            }

            // Stored even when null, so a failed load clears any service set earlier.
            analytics1.service = service;
            if (this.analytics.service == null) {
                clientAppId = this.analytics.appId;

            } else {
                int localVersion = DynamiteModuleLoader.getLocalVersion(this.context, "com.google.android.gms.measurement.dynamite");
                int remoteVersion = DynamiteModuleLoader.getRemoteVersion(this.context, "com.google.android.gms.measurement.dynamite", false);
                int maxVersion = Math.max(localVersion, remoteVersion);
                // Example: a local version of 5 and a remote of 3 give a maxVersion of 5 and
                // needUpdate true; equal versions give false.
                boolean needUpdate = remoteVersion < localVersion;
                SafeParcelableData eventsParcel = new SafeParcelableData(114010L, maxVersion, needUpdate, clientAppId, safeOrigin, callbackOrigin, this.extras, StringResourceReader.resolvePackageName(this.context));
                ScionListener initializedService = this.analytics.service;
                AppUtils.checkNotNull(initializedService);
                // The context is wrapped before being handed to the service, and the task's start
                // wall time is passed along with the parcel.
                initializedService.initialize(new WrappedObject(this.context), eventsParcel, this.startWallTime);
            }
        } catch (Exception exception) {
            analytics.reportError(exception, true, false);
        }

    }
}

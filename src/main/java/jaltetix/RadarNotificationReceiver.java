/*
 * Receives broadcasts that carry radar alert payloads and routes each one by its channel.
 * onReceive accepts only the "radar_notification_received" action when the intent has extras, and
 * passes the intent to dispatchNotification. Internal-alert payloads become a local notification
 * unless remote config turns off the channel or the alert type. Global-alert payloads go to a
 * handler launched on NotificationHelper.scope. Exceptions thrown after the context check are
 * caught in onReceive, so they never escape the receiver.
 */
package jaltetix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleCompat;

import com.android.launcher3.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class RadarNotificationReceiver extends BroadcastReceiver {

    /**
     * Returns without effect when the intent has no extras or no payload under
     * "radar_notification_data". Otherwise it branches on the payload's "channel" entry.
     */
    public static void dispatchNotification(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // The class-typed BundleCompat lookup yields null when the key is absent or holds a
            // value of another type.
            AlertPayload payload = BundleCompat.getParcelable(extras, "radar_notification_data", AlertPayload.class);
            Objects.toString(payload != null ? payload.getData() : null);
            HashUtils.logCaller(Thread.currentThread().getStackTrace()[2], "getClassName(...)", '.');

            if (payload != null) {
                CoroutineScope scope = NotificationHelper.scope;
                Intrinsics.checkNotNullParameter(context, "context");
                Objects.toString(payload.getData());
                StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[2];
                String classFQN = stackTraceElement.getClassName();
                Intrinsics.checkNotNullExpressionValue(classFQN, "getClassName(...)");
                StringUtils.substringAfterLast('.', classFQN, classFQN);
                stackTraceElement.getMethodName();
                // A missing channel key becomes "", so the comparisons below never see null. A
                // channel matching neither the internal nor the global id is ignored.
                String channel = payload.getData().get("channel");
                String notificationCategory = "";
                if (channel == null) channel = "";
                AlertChannel internalChannel = AlertChannel.INTERNAL_ALERTS;
                if (Intrinsics.areEqual(channel, internalChannel.getId())) {
                    // Internal alerts need the "radar_enable_internal_alerts" remote flag; when it
                    // is off, the payload is dropped with no notification.
                    if (RemoteConfig.getBoolean("radar_enable_internal_alerts")) {
                        channel.concat(" is enabled");
                        StackTraceElement stackTraceElement2 = Thread.currentThread().getStackTrace()[2];
                        String classFQN2 = stackTraceElement2.getClassName();
                        Intrinsics.checkNotNullExpressionValue(classFQN2, "getClassName(...)");
                        StringUtils.substringAfterLast('.', classFQN2, classFQN2);
                        stackTraceElement2.getMethodName();
                        // The channel is created before the type filter runs, so it exists even
                        // when the filter below suppresses this particular alert.
                        NotificationHelper.createChannel(context, internalChannel);
                        // Missing type, title and body each default to "". The cta value, when
                        // present, replaces the empty notificationCategory passed to
                        // showNotification.
                        String notificationTypeId = payload.getData().get("type");
                        if (notificationTypeId == null) notificationTypeId = "";
                        String notificationTitle = payload.getData().get("title");
                        if (notificationTitle == null) notificationTitle = "";
                        String notificationBody = payload.getData().get("body");
                        if (notificationBody == null) notificationBody = "";
                        String cta = payload.getData().get("cta");
                        if (cta != null) notificationCategory = cta;
                        // The first matching branch wins. Weekend and daily alerts are suppressed
                        // only when their own remote flags are off. Rain, snow, high-temperature
                        // and air-quality types are always suppressed here, and every other type
                        // reaches the final branch and is shown.
                        if (Intrinsics.areEqual(notificationTypeId, AlertType2.WEEKEND_ALERTS.getId())
                                && !RemoteConfig.getBoolean("radar_enable_weekend_alert")) {
                            notificationTypeId.concat(" is disabled");
                            HashUtils.logCaller(Thread.currentThread().getStackTrace()[2], "getClassName(...)", '.');
                        } else if (Intrinsics.areEqual(notificationTypeId, AlertType2.DAILY_ALERTS.getId())
                                && !RemoteConfig.getBoolean("radar_enable_daily_alert")) {
                            notificationTypeId.concat(" is disabled");
                            HashUtils.logCaller(Thread.currentThread().getStackTrace()[2], "getClassName(...)", '.');
                        } else if (Intrinsics.areEqual(notificationTypeId, AlertType2.RAIN_ALERTS.getId())) {
                            notificationTypeId.concat(" is disabled");
                            HashUtils.logCaller(Thread.currentThread().getStackTrace()[2], "getClassName(...)", '.');
                        } else if (Intrinsics.areEqual(notificationTypeId, AlertType2.SNOW_ALERTS.getId())) {
                            notificationTypeId.concat(" is disabled");
                            HashUtils.logCaller(Thread.currentThread().getStackTrace()[2], "getClassName(...)", '.');
                        } else if (Intrinsics.areEqual(notificationTypeId, AlertType2.HIGH_TEMPERATURE_ALERTS.getId())) {
                            notificationTypeId.concat(" is disabled");
                            HashUtils.logCaller(Thread.currentThread().getStackTrace()[2], "getClassName(...)", '.');
                        } else if (Intrinsics.areEqual(notificationTypeId, AlertType2.AIR_QUALITY_ALERTS.getId())) {
                            notificationTypeId.concat(" is disabled");
                            HashUtils.logCaller(Thread.currentThread().getStackTrace()[2], "getClassName(...)", '.');
                        } else {
                            notificationTypeId.concat(" is enabled");
                            StackTraceElement stackTraceElement7 = Thread.currentThread().getStackTrace()[2];
                            String classFQN7 = stackTraceElement7.getClassName();
                            Intrinsics.checkNotNullExpressionValue(classFQN7, "getClassName(...)");
                            StringUtils.substringAfterLast('.', classFQN7, classFQN7);
                            stackTraceElement7.getMethodName();
                            // Posts on the internal channel with the expanded layout
                            // notif_rd_alert_internal_expanded. notificationTypeId.hashCode() is
                            // passed as an argument, so equal type strings always yield the same
                            // value.
                            NotificationHelper.showNotification(
                                context,
                                internalChannel,
                                notificationTypeId,
                                notificationTitle,
                                notificationBody,
                                notificationCategory,
                                null, null, null,
                                R.layout.notif_rd_alert_internal_expanded,
                                null,
                                notificationTypeId.hashCode(),
                                "", ""
                            );
                        }
                    } else {
                        channel.concat(" is disabled");
                        HashUtils.logCaller(Thread.currentThread().getStackTrace()[2], "getClassName(...)", '.');
                    }
                } else if (Intrinsics.areEqual(channel, AlertChannel.GLOBAL_ALERTS.getId())) {
                    GlobalAlertHandler2Kt.launchGlobalAlertHandler(NotificationHelper.scope, payload, context);
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // This check runs before the try block, so a null context throws out of onReceive instead
        // of being caught below.
        Intrinsics.checkNotNullParameter(context, "context");
        // Everything from here on is inside try, so any Exception from dispatch or logging is
        // caught and onReceive returns normally.
        try {
            if (intent != null) {
                String action = intent.getAction();
                StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[2];
                String classFQN = stackTraceElement.getClassName();
                Intrinsics.checkNotNullExpressionValue(classFQN, "getClassName(...)");
                StringUtils.substringAfterLast('.', classFQN, classFQN);
                stackTraceElement.getMethodName();
                // Putting the constant first means a null action simply fails the match instead of
                // throwing.
                if (Intrinsics.areEqual("radar_notification_received", action)) {
                    Bundle extras = intent.getExtras();
                    // dispatchNotification reads the extras again itself; this check only skips it
                    // when there are none.
                    if (extras != null) {
                        dispatchNotification(context, intent);
                        extras.toString();
                        StackTraceElement stackTraceElement2 = Thread.currentThread().getStackTrace()[2];
                        String classFQN2 = stackTraceElement2.getClassName();
                        Intrinsics.checkNotNullExpressionValue(classFQN2, "getClassName(...)");
                        StringUtils.substringAfterLast('.', classFQN2, classFQN2);
                        stackTraceElement2.getMethodName();
                    } else {
                        StackTraceElement stackTraceElement3 = Thread.currentThread().getStackTrace()[2];
                        String classFQN3 = stackTraceElement3.getClassName();
                        Intrinsics.checkNotNullExpressionValue(classFQN3, "getClassName(...)");
                        StringUtils.substringAfterLast('.', classFQN3, classFQN3);
                        stackTraceElement3.getMethodName();
                    }
                } else {
                    StackTraceElement stackTraceElement3 = Thread.currentThread().getStackTrace()[2];
                    String classFQN3 = stackTraceElement3.getClassName();
                    Intrinsics.checkNotNullExpressionValue(classFQN3, "getClassName(...)");
                    StringUtils.substringAfterLast('.', classFQN3, classFQN3);
                    stackTraceElement3.getMethodName();
                }
            } else {
                // A null intent carries nothing to route, so the method returns after the stack
                // lookup.
                StackTraceElement stackTraceElement4 = Thread.currentThread().getStackTrace()[2];
                String classFQN4 = stackTraceElement4.getClassName();
                Intrinsics.checkNotNullExpressionValue(classFQN4, "getClassName(...)");
                StringUtils.substringAfterLast('.', classFQN4, classFQN4);
                stackTraceElement4.getMethodName();
                return;
            }
        } catch (Exception exception) {
            exception.toString();
            HashUtils.logCaller(Thread.currentThread().getStackTrace()[2], "getClassName(...)", '.');
        }
    }
}

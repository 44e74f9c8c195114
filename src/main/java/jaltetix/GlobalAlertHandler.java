/*
 * Posts a global-alert notification when invoked, using the context, payload and alert captured at
 * construction; the invoke argument is only cast to long[]. It first creates the GLOBAL_ALERTS
 * channel and, if the remote flag enable_extended_logging is on, logs an analytics event carrying
 * the severity. It then reads type and cta from the payload data. The notification is shown only
 * when NotificationHelper accepts the severity and the alert has a description; otherwise the call
 * posts nothing.
 */
package jaltetix;

import android.content.Context;
import android.os.Bundle;

import com.android.launcher3.R;
import com.welrovan.android.model.CustomAnalyticsEvent;
import com.welrovan.android.radarhome.data.models.Description;
import com.welrovan.android.radarhome.data.models.GlobalAlertResponse;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalAlertHandler implements ValueMapper {
    public final Context context;
    public final AlertPayload payload;
    public final GlobalAlertResponse alert;
    public final String channel;
    public final String tag;

    public GlobalAlertHandler(Context context, AlertPayload alertPayload, GlobalAlertResponse globalAlertResponse, String str, String str2) {
        this.context = context;
        this.payload = alertPayload;
        this.alert = globalAlertResponse;
        this.channel = str;
        this.tag = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        long[] values = (long[]) obj;
        Object helper = NotificationHelper.INSTANCE;
        AlertChannel alertChannel = AlertChannel.GLOBAL_ALERTS;
        Context context = this.context;
        // The channel is created on every call, before any notification is posted to it.
        NotificationHelper.createChannel(context, alertChannel);
        if (RemoteConfig.getBoolean("enable_extended_logging")) {
            CustomAnalyticsEvent addProperty = CustomAnalyticsEvent.Event.newEvent("handleGlobalAlertsMessage_called").addProperty("strvalue", this.alert.getSeverity());
            Intrinsics.checkNotNullExpressionValue(addProperty, "addProperty(...)");
            AnalyticsLogger.log(addProperty);
        }
        // A missing type or cta key becomes an empty string, so showNotification never gets null
        // for these two.
        String type = this.payload.getData().get("type");
        if (type == null) {
            type = "";
        }
        String cta = this.payload.getData().get("cta");
        if (cta == null) {
            cta = "";
        }
        Bundle bundle = new Bundle();
        // The alert's id must be non-null: it goes into the bundle here and its hashCode is taken
        // below.
        bundle.putString("alert_id", this.alert.getAlert().getId());
        if (NotificationHelper.shouldShowGlobalAlert(this.alert.getSeverity())) {
            Description description = this.alert.getDescription();
            if (description != null) {
                String headline = description.getHeadline();
                String descriptionText = description.getDescription();
                // The notification id is the hash of the alert id, so the same id string always
                // gives the same int.
                int hashCode = this.alert.getAlert().getId().hashCode();
                String severity = this.alert.getSeverity();
                if (severity == null) {
                    severity = "";
                }
                String certainty = this.alert.getCertainty();
                NotificationHelper.showNotification(context, alertChannel, type, headline, descriptionText, cta, this.channel, this.alert, this.tag, R.layout.notif_rd_alert_global_expanded, bundle, hashCode, severity, certainty != null ? certainty : "");
            }
        }
        return Unit.INSTANCE;
    }
}

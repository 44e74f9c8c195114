/*
 * Handles a click on a notification. The base ItemClickListener handles the content intent first;
 * then, if the notification auto-cancels, it is removed by key through the launcher's popup data
 * provider.
 */
package jaltetix;

import android.service.notification.StatusBarNotification;
import android.view.View;

import com.android.launcher3.Launcher;

public final class NotificationClickListener extends ItemClickListener {
    public final boolean autoCancel;
    public final String key;

    public NotificationClickListener(StatusBarNotification statusBarNotification) {
        super(statusBarNotification.getNotification().contentIntent, 0);
        this.key = statusBarNotification.getKey();
        // 16 is the value of Android's Notification.FLAG_AUTO_CANCEL bit.
        this.autoCancel = SharedUtils.hasFlag(statusBarNotification.getNotification().flags, 16);
    }

    @Override
    public final void onClick(View view) {
        NullChecks.checkParameter(view, "v");
        super.onClick(view);
        if (this.autoCancel) {
            Launcher.getLauncher(view.getContext()).getPopupDataProvider().cancelNotification(this.key);
        }
    }
}

/*
 * Dismisses the notification with the fixed id. When force is false, it does so only if
 * shouldShowChooser returns true; a null defaultHomeCompat counts as false.
 */
package com.android.launcher3

import com.android.launcher3.util.AppDefaultNotificationUtil

internal suspend fun LauncherViewModel.hideAppDefaultNotificationCallback(force: Boolean, model: LauncherViewModel = this) {

    if (!force) {
        if (model.defaultHomeCompat?.shouldShowChooser() == true) {
            AppDefaultNotificationUtil.dismissNotification(model.context,
                101612
            )
        }
    } else {
        AppDefaultNotificationUtil.dismissNotification(model.context,
            101612
        )
    }
}

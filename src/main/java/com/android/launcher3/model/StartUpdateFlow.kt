/*
 * Carries Play update info together with the chosen update type.
 */
package com.android.launcher3.model

import com.google.android.play.core.appupdate.AppUpdateInfo

data class StartUpdateFlow(val appUpdateInfo: AppUpdateInfo, val finalAppUpdateType: Int)

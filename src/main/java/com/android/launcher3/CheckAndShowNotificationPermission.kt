package com.android.launcher3

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import jaltetix.BuildInfo

suspend fun checkAndShowNotificationPermission(launcher: ActivityResultLauncher<String>) {
    val sdkInt = BuildInfo.sdkInt
    // Requests POST_NOTIFICATIONS on every call; the answer arrives through the launcher's
    // registered result callback.
    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
}

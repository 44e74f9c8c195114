package com.android.launcher3

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import jaltetix.BuildInfo

suspend fun checkAndShowNotificationPermission(launcher: ActivityResultLauncher<String>) {
    val sdkInt = BuildInfo.sdkInt
    // Requests POST_NOTIFICATIONS on every call where the platform defines it; the answer arrives
    // through the launcher's registered result callback.
    if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}

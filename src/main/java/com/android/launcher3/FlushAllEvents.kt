package com.android.launcher3

import jaltetix.AnalyticsLogger
import kotlinx.coroutines.delay

/**
 * Flushes all pending analytics events and, for an uninstall, sets the
 * uninstall flag after a short delay.
 */
internal suspend fun LauncherViewModel.flushAllEventsCallback(uninstall: Boolean, model: LauncherViewModel = this) {
    AnalyticsLogger.flushEvents()
    if (uninstall) {
        // Observers of _uninstallData see true only after the flush call has returned and 500 ms
        // have passed.
        delay(500)
        model._uninstallData.value = uninstall
    }
}

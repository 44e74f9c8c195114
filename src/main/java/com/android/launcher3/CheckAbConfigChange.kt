package com.android.launcher3

import com.welrovan.android.model.CustomAnalyticsEvent
import jaltetix.syncAbExpPrefs
import jaltetix.AnalyticsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Checks whether the A/B test config has changed and logs an event if it has.
internal suspend fun LauncherViewModel.checkAbConfigChangeCallback() {
    // The sync result is cast to Boolean, so any other result type throws here instead of being
    // treated as unchanged.
    val isAbConfigChanged =
        withContext(Dispatchers.IO) { syncAbExpPrefs() }

    if (isAbConfigChanged) {
        val customAnalyticsEvent =
            CustomAnalyticsEvent.Event.newEvent("Platform_ABExp_Updated")
        AnalyticsLogger.logEvent(customAnalyticsEvent)
    }
}

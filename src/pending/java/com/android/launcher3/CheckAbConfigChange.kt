package com.android.launcher3

import com.welrovan.android.model.CustomAnalyticsEvent
import jaltetix.AbExpPrefsSync
import jaltetix.AnalyticsLogger
import jaltetix.CoroutineDispatchers
import jaltetix.CoroutineLauncher

// Checks whether the A/B test config has changed and logs an event if it has.
internal suspend fun LauncherViewModel.checkAbConfigChangeCallback() {
    // The sync result is cast to Boolean, so any other result type throws here instead of being
    // treated as unchanged.
    val isAbConfigChanged =
        CoroutineLauncher.runInContext(AbExpPrefsSync(2, null), CoroutineDispatchers.dispatcherMain) as Boolean

    if (isAbConfigChanged) {
        val customAnalyticsEvent =
            CustomAnalyticsEvent.Event.newEvent("Platform_ABExp_Updated")
        AnalyticsLogger.logEvent(customAnalyticsEvent)
    }
}

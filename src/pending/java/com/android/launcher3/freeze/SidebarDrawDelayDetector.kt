/*
 * Detects a minus-one sidebar opening that is not followed by a draw within 300 ms.
 * onSidebarOpenEventStarting sets the waiting flag and starts a timeout coroutine, and
 * onSidebarDrawCalled clears the flag and cancels it. If the timer ends with the flag still set,
 * onSidebarFreezeDetected logs and may start AppRecreateActivity. Unlike the home-screen check,
 * each open event starts a timer, with no page or state filter.
 */
package com.android.launcher3.freeze

import android.content.Context
import android.content.Intent
import com.android.launcher3.Launcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import jaltetix.RemoteConfig

object SidebarDrawDelayDetector {
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var sidebarOpenTime = 0L
    private const val DRAW_DELAY_TIMEOUT_MS = 300L
    private var timeoutJob: Job? = null
    private var isWaitingForDraw = false

    /**
     * Clears the flag first so a late draw callback logs no delay for this open.
     */
    internal fun onSidebarFreezeDetected(launcher: Launcher) {
        FreezeLogs.log("freeze_minusone_freeze_detected", logEvent = true)
        isWaitingForDraw = false
        timeoutJob?.cancel()
        recreateViaMessaging(launcher)
    }

    private fun recreateViaMessaging(context: Context) {
        // With the remote toggle off, a freeze is only logged.
        if (RemoteConfig.isEnabled("auto_heal_feature_toggle")) {
            FreezeLogs.log("freeze_minusone_auto_heal_started", logEvent = true)
            val intent = Intent(context, AppRecreateActivity::class.java)
            context.startActivity(intent)
        }
    }

    fun cleanup() {
        timeoutJob?.cancel()
        isWaitingForDraw = false
        scope.cancel()
    }

    /**
     * Only the first draw after an open counts: an open at 500 ms and a draw at 650 ms log 150ms.
     */
    fun onSidebarDrawCalled() {
        if (isWaitingForDraw) {
            val drawDelay = System.currentTimeMillis() - sidebarOpenTime
            FreezeLogs.log("MINUSONE_OPEN dispatchDraw called after ${drawDelay}ms", "HS_To_MinusOne")
            isWaitingForDraw = false
            timeoutJob?.cancel()
        }
    }

    fun onSidebarOpenEventStarting(launcher: Launcher) {
        FreezeLogs.log("MINUSONE_OPEN starting - starting draw delay detection", "HS_To_MinusOne")
        sidebarOpenTime = System.currentTimeMillis()
        isWaitingForDraw = true
        // A second open before the timeout replaces the first timer, so only the latest open is
        // checked.
        timeoutJob?.cancel()
        timeoutJob = scope.launch {
            delay(DRAW_DELAY_TIMEOUT_MS)
            // A draw that arrives before the delay ends clears this flag.
            if (isWaitingForDraw) {
                FreezeLogs.log("MINUSONE_OPEN dispatchDraw never called within ${DRAW_DELAY_TIMEOUT_MS}ms", "HS_To_MinusOne")
                onSidebarFreezeDetected(launcher)
            }
        }
    }
}

/*
 * Detects a home-screen page switch that is not followed by a draw within 300 ms.
 * onHomeScreenchange records the time, sets the waiting flag and starts a timeout coroutine, and
 * onnHomeScreenDrawCalled clears the flag and cancels that coroutine when a draw arrives first. If
 * the timer ends with the flag still set, onHomeScreenFreezeDetected logs the freeze and may start
 * AppRecreateActivity. At most one timeout job is tracked, and each new switch replaces it. After
 * cleanup cancels the scope, later switches launch no timer.
 */
package com.android.launcher3.freeze

import android.content.Intent
import com.android.launcher3.Launcher
import com.android.launcher3.LauncherState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import jaltetix.RemoteConfig

object HomeScreenDrawDelayDetector {
    /**
     * SupervisorJob keeps one failed timer from cancelling the scope, and Main runs the flag
     * checks on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var workspaceChangeTime = 0L
    private const val DRAW_DELAY_TIMEOUT_MS = 300L
    private var timeoutJob: Job? = null
    private var isWaitingForDraw = false

    internal fun onHomeScreenFreezeDetected(launcher: Launcher?, destinationPage: Int) {
        val currentPage = launcher?.workspace?.getCurrentPage()
        FreezeLogs.log("freeze_homescreen_freeze_detected", "$currentPage -> $destinationPage", true)
        // When reached from the timer, cancelling timeoutJob cancels the running coroutine, but
        // the calls after it do not suspend and so still run.
        isWaitingForDraw = false
        timeoutJob?.cancel()
        recreateViaMessaging(launcher, destinationPage)
    }

    private fun recreateViaMessaging(launcher: Launcher?, destinationPage: Int) {
        // With the remote toggle off, a freeze is only logged.
        if (RemoteConfig.isEnabled("auto_heal_feature_toggle")) {
            val currentPage = launcher?.workspace?.getCurrentPage()
            FreezeLogs.log("freeze_homescreen_auto_heal_started", " $currentPage > $destinationPage", true)
            val intent = Intent(launcher, AppRecreateActivity::class.java)
            launcher?.startActivity(intent)
        }
    }

    fun cleanup() {
        timeoutJob?.cancel()
        isWaitingForDraw = false
        scope.cancel()
    }

    fun onHomeScreenchange(launcher: Launcher?, destinationPage: Int) {
        val state = launcher?.getStateManager()?.state
        FreezeLogs.log("onHomeScreenchange to ${destinationPage}, current state-${state} ", "freeze_homescreen_page_draw")

        // If the page already matches the destination, there is no switch to wait for; for
        // example, page 2 to page 2 returns here.
        if (launcher?.workspace?.getCurrentPage() == destinationPage)
            return
        // Only proceed if we're in NORMAL state (main workspace)
        if (state != LauncherState.NORMAL) {
            return
        }

        // onnHomeScreenDrawCalled measures the draw delay from this timestamp.
        workspaceChangeTime = System.currentTimeMillis()
        isWaitingForDraw = true
        // Rapid switches keep only the latest timer: a switch at t=0 and another at t=200 give one
        // check at t=500, for the second destination.
        timeoutJob?.cancel()
        timeoutJob = scope.launch {
            delay(DRAW_DELAY_TIMEOUT_MS)
            if (isWaitingForDraw) {
                FreezeLogs.log("Homescreen page changed dispatchDraw never called within ${DRAW_DELAY_TIMEOUT_MS}ms", "freeze_homescreen_page_draw")
                onHomeScreenFreezeDetected(launcher, destinationPage)
            }
        }
    }

    /**
     * The first draw after a switch clears the flag, so later draws log nothing; a switch at 1000
     * ms and a draw at 1120 ms log 120ms.
     */
    fun onnHomeScreenDrawCalled() {
        if (isWaitingForDraw) {
            val drawDelay = System.currentTimeMillis() - workspaceChangeTime
            FreezeLogs.log("HS_CHANGE dispatchDraw called after ${drawDelay}ms", "freeze_homescreen_page_draw")
            isWaitingForDraw = false
            timeoutJob?.cancel()
        }
    }
}

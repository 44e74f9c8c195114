/*
 * Chooses one of three paths from the view model's default-launcher check and the intent's
 * categories. If the app is the default launcher, it enqueues a daily worker that needs a network
 * connection. Otherwise, if the intent carries HOME or LAUNCHER, it logs a one-time prompt event
 * and enqueues a different daily worker. In all other cases it only logs a first-open event. Each
 * worker is enqueued by a unique name with KEEP, so repeated calls leave an existing schedule in
 * place.
 */
package com.android.launcher3

import android.app.Application
import android.content.Intent
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import ch.android.launcher.worker.LauncherActiveWorker
import ch.android.launcher.worker.LauncherInActiveWorker
import com.welrovan.android.model.CustomAnalyticsEvent
import java.util.HashSet
import java.util.concurrent.TimeUnit
import jaltetix.AnalyticsLogger
import jaltetix.DebugLog

/**
 * Logs how the launcher activity was opened and schedules a daily worker
 * depending on whether this app is the default launcher.
 */
internal suspend fun LauncherViewModel.fireLauncherActEventCallback(intent: Intent?, model: LauncherViewModel = this) {
    // A null intent or null categories falls back to a set holding only CATEGORY_LAUNCHER, so such
    // a call takes the second branch unless the app is the default launcher.
    val categories: Set<String> = intent?.categories ?: HashSet<String>().apply {
        addAll(arrayOf(Intent.CATEGORY_LAUNCHER))
    }

    DebugLog.log(LauncherViewModel.TAG, "Checking isDefaultLauncher ${model.isDefaultLauncher()}")

    val event: CustomAnalyticsEvent

    if (model.isDefaultLauncher()) {
        val application: Application = model.getApplication()
        model.getDaysAfterInstall()
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // The interval is 24 hours, and the CONNECTED constraint holds each run until a network is
        // available.
        val request = PeriodicWorkRequest.Builder(LauncherActiveWorker::class.java, 24L, TimeUnit.HOURS)
            .addTag("LauncherActiveWorker").setConstraints(constraints).build()
        // The unique work name matches the tag; KEEP leaves an already enqueued job of that name
        // untouched rather than replacing it.
        WorkManager.getInstance(application)
            .enqueueUniquePeriodicWork("LauncherActiveWorker", ExistingPeriodicWorkPolicy.KEEP, request)
    } else if (categories.contains(Intent.CATEGORY_HOME) || categories.contains(Intent.CATEGORY_LAUNCHER)) {
        event = CustomAnalyticsEvent.Event.newEvent("launcher_act_justonce")
            .addProperty("event_label", "home_screen_prompt")
        AnalyticsLogger.logEvent(event)
        val application: Application = model.getApplication()
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val request = PeriodicWorkRequest.Builder(LauncherInActiveWorker::class.java, 24L, TimeUnit.HOURS)
            .addTag("LauncherInActiveWorker").setConstraints(constraints).build()
        WorkManager.getInstance(application)
            .enqueueUniquePeriodicWork("LauncherInActiveWorker", ExistingPeriodicWorkPolicy.KEEP, request)
    } else {
        event = CustomAnalyticsEvent.Event.newEvent("launcher_act_first_open")
            .addProperty("event_label", "default_flow")
        AnalyticsLogger.logEvent(event)
    }
}

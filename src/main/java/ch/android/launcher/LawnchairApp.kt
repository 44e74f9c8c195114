package ch.android.launcher

import android.app.Application
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import ch.android.launcher.worker.AppActiveWorker
import java.util.concurrent.TimeUnit

/** The launcher's Application: holds the process-wide instance that helpers read. */
open class LawnchairApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        scheduleAppActiveWorker()
    }

    /**
     * The daily app_active report that RemoteConfigCompleteListener schedules once the remote config is
     * activated at startup (pending with the Firebase startup chain; the local config needs no activation).
     */
    private fun scheduleAppActiveWorker() = WorkManager.getInstance(this).enqueueUniquePeriodicWork(
        "AppActiveWorker", ExistingPeriodicWorkPolicy.KEEP,
        PeriodicWorkRequest.Builder(AppActiveWorker::class.java, 24L, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build())

    companion object {
        @JvmStatic
        lateinit var instance: LawnchairApp
            private set
    }
}

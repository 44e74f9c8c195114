package ch.android.launcher

import android.app.Application
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import ch.android.launcher.worker.AppActiveWorker
import ch.android.launcher.worker.YahooTypeTagWorker
import java.util.concurrent.TimeUnit

/** The launcher's Application: holds the process-wide instance that helpers read. */
open class LawnchairApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        scheduleAppActiveWorker()
        scheduleYahooTypeTagWorker()
    }

    /**
     * The daily app_active report that RemoteConfigCompleteListener schedules once the remote config is
     * activated at startup (pending with the Firebase startup chain; the local config needs no activation).
     */
    private fun scheduleAppActiveWorker() = WorkManager.getInstance(this).enqueueUniquePeriodicWork(
        "AppActiveWorker", ExistingPeriodicWorkPolicy.KEEP,
        PeriodicWorkRequest.Builder(AppActiveWorker::class.java, 24L, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build())

    /** The daily type-tag fetch, started with the other daily workers (nothing in the tree enqueues it). */
    private fun scheduleYahooTypeTagWorker() = WorkManager.getInstance(this).enqueueUniquePeriodicWork(
        "YahooTypeTagWorker", ExistingPeriodicWorkPolicy.KEEP,
        PeriodicWorkRequest.Builder(YahooTypeTagWorker::class.java, 24L, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build())

    companion object {
        @JvmStatic
        lateinit var instance: LawnchairApp
            private set
    }
}

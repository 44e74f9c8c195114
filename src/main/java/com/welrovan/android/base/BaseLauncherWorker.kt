/*
 * Runs coroutine background work for subclasses, which implement only safeDoWork; its result is
 * passed through unchanged.
 */
package com.welrovan.android.base

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope

abstract class BaseLauncherWorker(
    val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    abstract suspend fun safeDoWork(): Result
    
    @SuppressLint("RestrictedApi")
    final override suspend fun doWork(): Result = coroutineScope {
        try {
            safeDoWork()
        } catch (t: Throwable) {
            // Any Throwable, not only Exception, makes WorkManager reschedule the work instead of
            // recording a failure.
            Result.retry()
        }
    }
}

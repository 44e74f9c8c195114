/*
 * Deletes stored alerts dated more than 30 days back. It returns success unless an exception
 * escapes.
 */
package com.welrovan.android.radarhome.presentation.ui.global_alert.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import kotlinx.coroutines.flow.collectLatest

import java.time.LocalDate

import jaltetix.ExpiredAlertsDeleter
import jaltetix.Success
import jaltetix.buildAppComponent

class DeleteOldAlertsWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            // A null anywhere in this chain, or a result that is not Success, skips the cleanup
            // but still returns success.
            when (val result = buildAppComponent(applicationContext)?.alertCleanupProvider?.get()?.clean()) {
                is Success -> {
                    // Run on March 31, this gives a cutoff of March 1.
                    val cutOffDate = LocalDate.now().minusDays(30)
                    result.getOrNull()?.collectLatest(ExpiredAlertsDeleter(this, cutOffDate)::deleteExpired)
                }
                else -> Unit
            }
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}

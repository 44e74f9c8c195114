/*
 * Queues PlayReferrerWorker as unique one-time work when androidx.startup runs the app's
 * initializers.
 */
package com.welrovan.android.referrer

import android.content.Context
import androidx.startup.Initializer
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer

/** Starts [PlayReferrerWorker] at app start, right after WorkManager's own initializer (androidx.startup, see the manifest). */
class PlayReferrerInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // With KEEP, a request under this name that is still pending or running is left as it is,
        // so repeated starts add no second run.
        WorkManager.getInstance(context).enqueueUniqueWork("PlayReferrerWorker", ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.from(PlayReferrerWorker::class.java))
    }

    /**
     * Makes WorkManager initialize before getInstance is called in create.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(WorkManagerInitializer::class.java)
}

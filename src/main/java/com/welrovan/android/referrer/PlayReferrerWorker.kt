package com.welrovan.android.referrer

import android.content.Context
import androidx.work.WorkerParameters
import com.android.installreferrer.api.InstallReferrerClient
import com.welrovan.android.base.BaseLauncherWorker
import kotlinx.coroutines.suspendCancellableCoroutine
import com.welrovan.android.model.CustomAnalyticsEvent
import jaltetix.AnalyticsLogger
import jaltetix.InstallReferrerListener
import jaltetix.RemoteConfig

// Fetches the play store install referrer.
class PlayReferrerWorker(context: Context, workParams: WorkerParameters): BaseLauncherWorker(context, workParams) {

    /**
     * Built once per worker instance; the connection itself is opened only in safeDoWork.
     */
    @JvmField val installReferrerClient = InstallReferrerClient.newBuilder(context).build()

    override suspend fun safeDoWork(): Result {
        // runAttemptCount starts at 0, so a limit of 3 allows runs 0 through 3 and fails at the
        // fifth run.
        if(super.runAttemptCount > RemoteConfig.instance().getLong("referrer_max_retries")) {
            AnalyticsLogger.logEvent(CustomAnalyticsEvent.Event.newEvent("play_referrer_max_retries_failed"))
            // Failure ends this work without further retries.
            return Result.failure()
        }
        // the listener resumes the continuation once the referrer connection is set up
        return suspendCancellableCoroutine { continuation ->
            installReferrerClient.startConnection(InstallReferrerListener(this, continuation))
        }
    }

    companion object {
        val TAG: String = "PlayReferrerWorker"
        /** The worker's settings as its helpers read them (their tag). */
        @JvmField val workerConfig = this
    }
}

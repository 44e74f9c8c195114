package jaltetix

import android.util.Log

import androidx.work.ListenableWorker

import ch.android.launcher.worker.BaseLauncherWorker

// Runs safeDoWork and turns any exception into a logged failure result.
suspend fun BaseLauncherWorker.doWork(): ListenableWorker.Result {
    // Any Exception from safeDoWork ends the work as failed rather than retried. A null message is
    // logged as "null".
    return try {
        safeDoWork()
    } catch (e: Exception) {
        Log.e("##BaseLauncherWorker##", e.message.toString())
        ListenableWorker.Result.failure()
    }
}

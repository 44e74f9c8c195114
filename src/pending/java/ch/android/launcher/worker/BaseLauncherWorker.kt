package ch.android.launcher.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import jaltetix.CoroutineScopes

abstract class BaseLauncherWorker(val context: Context, val workParams: WorkerParameters) :
  CoroutineWorker(context, workParams) {
  abstract suspend fun safeDoWork(): Result

  /**
   * Final so every subclass run goes through CoroutineScopes.runScoped; subclasses implement
   * safeDoWork instead.
   */
  final override suspend fun doWork(): Result {
    return CoroutineScopes.runScoped {
      safeDoWork()
    }
  }

  companion object {
    private const val TAG = "##BaseLauncherWorker##"
  }
}

package ch.android.launcher.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import jaltetix.doWork as safeDoWorkOrFail
import kotlinx.coroutines.coroutineScope

abstract class BaseLauncherWorker(val context: Context, val workParams: WorkerParameters) :
  CoroutineWorker(context, workParams) {
  abstract suspend fun safeDoWork(): Result

  /**
   * Final so every subclass run goes through a coroutine scope and the failure handling of
   * jaltetix.doWork; subclasses implement safeDoWork instead.
   */
  final override suspend fun doWork(): Result {
    return coroutineScope {
      safeDoWorkOrFail()
    }
  }

  companion object {
    private const val TAG = "##BaseLauncherWorker##"
  }
}

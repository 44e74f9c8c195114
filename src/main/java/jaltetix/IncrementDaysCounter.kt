package jaltetix

import androidx.work.CoroutineWorker
import androidx.work.workDataOf
import kotlinx.coroutines.CoroutineScope

/** Reports the launcher-active day count just stored as the worker's progress. */
class IncrementDaysCounter(private val worker: CoroutineWorker, private val days: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = worker.setProgress(workDataOf("days_since_activated" to days))
}

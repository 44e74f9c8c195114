package jaltetix

import androidx.work.ListenableWorker

/** The failure branch of the widget update's fold: the work is retried, with the backoff its request sets. */
class SuspendLambdaFactory(val kind: Int) : (Any?) -> Any {
    override fun invoke(error: Any?): Any = ListenableWorker.Result.retry()
}

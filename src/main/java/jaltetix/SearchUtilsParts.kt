package jaltetix

import android.content.Context
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

// Written from SearchUtils.kt, their one caller: only what it uses.

/** The executor of the search's background work. */
object BackgroundExecutors {
    @JvmField val executor: ExecutorService = Executors.newSingleThreadExecutor()
}

/** The deferred jobs [deferredInit] runs, by DeferredInitTask2's kinds. */
enum class DeferredInitTask(val kind: Int) { PING_EXTERNAL_YAHOO_BEACON(2) }

/** Runs a deferred job ([DeferredInitTask2] of its kind). */
fun Context.deferredInit(task: DeferredInitTask) = DeferredInitTask2(this, task.kind).run()

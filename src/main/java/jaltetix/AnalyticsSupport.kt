package jaltetix

import android.util.Log
import com.welrovan.android.model.CustomAnalyticsEventMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.atomic.AtomicBoolean

/** A backend that takes the app's analytics events ([AnalyticsReporter]). */
interface AnalyticsSink

/** The event names no tracker is given. */
object ExcludedComponents {
    val names: MutableSet<String> = HashSet()
}

/** A queued pixel of the event store, under the name the sender gives it. */
typealias TrackingEvent = AnalyticsEventEntity

/** The pixel's default parameters: none until later fetches merge theirs in (its caller names it emptyHeaders). */
@Suppress("UNUSED_PARAMETER")
class DefaultHeaders(config: HttpConfig) : HashMap<String, Any?>()

/** Sends the queued pixels of [reporter]'s store and deletes those sent. */
class TrackingRepository(val reporter: AnalyticsReporter) {
    val name = "TrackingRepository"
    val sentFlag = AtomicBoolean(false)
    val scope = CoroutineScope(SupervisorJob() + ErrorReporterHandler(this))
    val dispatcher = Dispatchers.IO

    suspend fun send(events: List<TrackingEvent>) {
        try {
            val sent = events.filter { pingUrlRetryCoroutine(this, it) }.map { it.id }
            if (sent.isNotEmpty()) reporter.taskHolder.delete(sent)
            reporter.eventCounter.set(reporter.taskHolder.count().toLong())
            reporter.sessionStartMillis = System.currentTimeMillis()
        } finally {
            sentFlag.set(false)
            AnalyticsManager.lock.release()
        }
    }
}

/** Logs a send failure of [repository]'s scope under its name. */
class ErrorReporterHandler(private val repository: TrackingRepository) :
    kotlinx.coroutines.CoroutineExceptionHandler by kotlinx.coroutines.CoroutineExceptionHandler({ _, e -> Log.w(repository.name, e) })

/** The reporter's loop at start: counts the pixels an earlier run left and sends them when due. */
suspend fun startEventLoop(reporter: AnalyticsReporter) {
    reporter.eventCounter.set(reporter.taskHolder.count().toLong())
    reporter.syncCacheIfDue()
}

/** Sends one stored pixel now and deletes it once sent. */
suspend fun processEventWorker(event: TrackingEvent, reporter: AnalyticsReporter) {
    if (pingUrlRetryCoroutine(reporter.cacheSyncer, event)) reporter.taskHolder.delete(listOf(event.id))
}

/** Queues the pixel [url] in the store. */
suspend fun sendQueuedEventWorker(reporter: AnalyticsReporter, url: String) = DatabaseCounterTask(reporter, url).run()

/** A refresh sends what waits in the store. */
suspend fun refreshWorker(reporter: AnalyticsReporter) {
    if (AnalyticsManager.lock.tryAcquire()) reporter.flushQueuedEvents()
}

fun logQueuedEvent(url: String, tag: String, message: String) = Log.d(tag.trim(), "$message $url")

/** The app's events ([AnalyticsLogger]) in the form the trackers take. */
fun sendToTrackers(event: com.welrovan.android.model.CustomAnalyticsEvent) =
    AnalyticsLogger2.logEvent(CustomAnalyticsEventMapper.toAnalyticsEvent(event))

/** Resumes a pixel request with whether the server took it (a 2xx answer). */
class PingCallback(private val continuation: kotlin.coroutines.Continuation<Boolean>) : okhttp3.Callback {
    override fun onFailure(call: okhttp3.Call, e: java.io.IOException) = continuation.resumeWith(Result.success(false))

    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) =
        continuation.resumeWith(Result.success(response.use { it.isSuccessful }))
}

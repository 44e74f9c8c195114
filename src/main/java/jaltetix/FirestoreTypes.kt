package jaltetix

import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.os.Handler
import android.util.SparseArray
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.ArrayDeque
import java.util.concurrent.ScheduledFuture

// The Firestore local-store, stream and scheduling types that TaskRunner's and DispatchCallback's
// library cases name, declared nowhere: written from those two hubs with only the members they read
// and call (the document types are the ones written for CallbackAdapter in IndexBackfill.kt). The
// store's own SQL, its queues and its garbage-collection bookkeeping are the implementations'.

/** Runs an operation in one transaction and answers its result. */
interface Persistence {
    fun runTransaction(action: String, operation: ValueSupplier): Any?
}

/** The worker queue: delayed tasks, and the check that the caller runs on it. */
interface FirestoreConfig {
    fun enqueueAfterDelay(timerId: TimerId, delayMs: Long, task: Runnable): DelayedOperation
    fun verifyIsCurrentThread()
}

/** What a delayed task is for. */
enum class TimerId { INDEX_BACKFILL }

/** A task scheduled on a [FirestoreConfig]: it runs once, unless cancelled first. */
class DelayedOperation(
    @JvmField val queue: FirestoreConfig,
    @JvmField val task: Runnable,
) {
    @JvmField var scheduledFuture: ScheduledFuture<*>? = null

    /** The task is about to run, so it can no longer be cancelled. */
    fun markDone() {
        scheduledFuture = null
    }
}

/** The index backfiller: its persistence and one backfill pass. */
abstract class IndexBackfillRunner(@JvmField val transactions: Persistence) {
    /** Backfills up to the budget and answers how many documents it processed. */
    abstract fun backfill(): Int

    companion object {
        const val BACKFILL_DELAY_MS = 60_000L
    }
}

/** Schedules index backfills on the worker queue. */
class IndexBackfillScheduler(@JvmField val store: IndexBackfillRunner, @JvmField val config: FirestoreConfig) {
    @JvmField var job: DelayedOperation? = null
}

/** The transaction body a hub case runs: kind 12 is one index backfill pass. */
class CompleteListener(private val owner: Any?, private val kind: Int) : ValueSupplier {
    override fun get(): Any? = (owner as IndexBackfillRunner).backfill()
}

/** Schedules least-recently-used garbage collection of the local cache. */
abstract class GarbageCollectionScheduler(@JvmField val collector: LocalStore, @JvmField val localCache: GcRunner) {
    @JvmField var hasRun = false

    abstract fun scheduleGc()
}

/** The local store: its persistence, queues, caches and the targets it tracks. */
class LocalStore(
    @JvmField val persistence: Persistence,
    @JvmField val mutationQueue: MutationQueue,
    @JvmField val remoteDocuments: RemoteDocumentStore,
    @JvmField val overlayCache: OverlayStore,
    @JvmField val localDocuments: LocalDocumentsView,
) {
    @JvmField val targetIdMap = SparseArray<Any?>()

    companion object {
        @JvmField val FLAGS = 0
    }
}

/** The LRU garbage collector: when to collect, and the store it collects from. */
class GcRunner(@JvmField val params: GcParams, @JvmField val delegate: GcDelegate)

/** Collection is skipped below [minBytesThreshold] bytes; -1 turns it off. */
class GcParams(@JvmField val minBytesThreshold: Long)

/** What the garbage collector reads and removes. */
interface GcDelegate {
    fun getByteSize(): Long
    fun getSequenceNumberCount(): Long
    fun forEachTarget(visitor: SequenceVisitor)
    fun forEachOrphanedDocument(visitor: SequenceVisitor)
    fun removeTargets(upperBound: Long, activeTargetIds: SparseArray<*>): Int
    fun removeOrphanedDocuments(upperBound: Long): Int
}

class GcResults

/** Feeds each visited sequence number into the heap of the lowest ones. */
class SequenceVisitor(private val heap: TopKLongHeap, private val kind: Int) {
    fun accept(sequenceNumber: Long) {
        heap.offer(sequenceNumber)
    }
}

/** The result of a write acknowledged by the backend. */
class BatchState(
    @JvmField val batch: Any?,
    @JvmField val commitVersion: Any?,
    @JvmField val results: Any?,
    @JvmField val streamToken: Any?,
    @JvmField val docVersions: Any?,
)

/** The stream token of a write acknowledgement. */
class StreamToken(@JvmField val bytes: ByteArray)

/** The document versions a write acknowledgement carries, by key. */
interface VersionMap {
    fun get(key: Any?): Any?
}

/** A batch of mutations: its id, the mutations and the keys they touch. */
class MutationBatch(@JvmField val batchId: Int, @JvmField val mutations: List<Mutation>) {
    fun getKeys(): HashSet<DocKey> = mutations.mapTo(HashSet()) { it.key }
}

/** One change of one document. */
abstract class Mutation(@JvmField val key: DocKey) {
    abstract fun applyToRemoteDocument(document: MutableDoc, result: MutationResult)
}

class MutationResult(@JvmField val transformResults: List<Any?>)

/** The queue of the user's pending mutation batches. */
interface MutationQueue {
    fun acknowledgeBatch(batch: MutationBatch, streamToken: StreamToken?)
    fun removeMutationBatch(batch: MutationBatch)
    fun performConsistencyCheck()
    fun getAllMutationBatchesAffectingDocumentKeys(keys: Set<*>): List<MutationBatch>
}

/** The SQLite mutation queue. */
interface SqliteMutationStore : MutationQueue {
    fun getAllMutationBatches(): List<MutationBatch>
}

/** The documents as the user sees them: the remote ones with the pending mutations applied. */
class LocalDocumentsView(
    @JvmField val remoteDocumentCache: RemoteDocumentStore,
    private val mutationQueue: MutationQueue,
    private val overlayCache: OverlayStore,
    private val indexManager: Any?,
) {
    /** Saves, for each batch touching the documents, the mutations it makes to them, newest batch first. */
    fun recalculateAndSaveOverlays(documents: Map<*, *>) {
        val processed = HashSet<Any?>()
        val batches = mutationQueue.getAllMutationBatchesAffectingDocumentKeys(documents.keys).sortedByDescending { it.batchId }
        for (batch in batches) {
            val overlays = HashMap<DocKey, Mutation>()
            for (mutation in batch.mutations) {
                if (mutation.key in documents && processed.add(mutation.key)) overlays[mutation.key] = mutation
            }
            overlayCache.saveOverlays(batch.batchId, overlays)
        }
    }

    /** The documents of [keys] as stored. */
    fun getDocuments(keys: Set<*>): Map<Any?, Any?> = remoteDocumentCache.getAll(keys)
}

/** A migration of the local data (building the overlays of pending mutations). */
class OverlayMigration(@JvmField val persistence: SqlitePersistence)

/** The SQLite persistence layer. */
abstract class SqlitePersistence(@JvmField val remoteDocuments: RemoteDocumentStore) : Persistence {
    abstract fun query(sql: String): SqlQuery
    abstract fun execute(sql: String, vararg args: Any?)
    abstract fun getMutationQueue(user: AuthUser, indexManager: Any?): MutationQueue
    abstract fun getIndexManager(user: AuthUser): Any?
    abstract fun getDocumentOverlayCache(user: AuthUser): OverlayStore
}

/** A query whose rows are handed one by one to a [RowCollector]. */
interface SqlQuery {
    fun forEach(collector: RowCollector)
}

/** Collects query rows: kind 3 notes a pending BUILD_OVERLAYS migration, kind 4 gathers uids. */
class RowCollector(private val target: Any?, private val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    fun accept(row: Cursor) {
        when (kind) {
            3 -> if (row.getString(0) == "BUILD_OVERLAYS") (target as Array<Boolean>)[0] = true
            else -> (target as MutableCollection<String>).add(row.getString(0))
        }
    }
}

/** A signed-in user, by uid. */
class AuthUser(@JvmField val uid: String?)

/** A watch or write stream to the backend. */
abstract class ManagedStream(
    @JvmField val workerQueue: FirestoreConfig,
    @JvmField val checkTimerId: TimerId,
    @JvmField val listener: StreamListener,
) {
    @JvmField var state = StreamState.Initial
    @JvmField var periodicCheck: DelayedOperation? = null

    /** The periodic check of an open stream. */
    abstract fun checkHealth()

    companion object {
        const val CHECK_INTERVAL_MS = 10_000L
    }
}

enum class StreamState { Initial, Open }

interface StreamListener {
    fun onOpen()
}

/** Hears the stream's events; it holds the stream. */
class StreamObserver(@JvmField val stream: ManagedStream)

/** A stream's scheduled action: kind 1 is its periodic check. */
class StreamRunnable(private val stream: ManagedStream, private val kind: Int) : Runnable {
    override fun run() {
        stream.checkHealth()
    }
}

enum class ConnectivityState { UNKNOWN, ONLINE, OFFLINE }

/** Tracks whether the backend is reachable. */
abstract class OnlineStateTracker {
    @JvmField var timer: DelayedOperation? = null
    @JvmField var state = ConnectivityState.UNKNOWN

    abstract fun logOfflineWarning(reason: String)
    abstract fun setState(state: ConnectivityState)
}

object AssertUtil {
    /** Throws an AssertionError with the message when the condition is false. */
    @JvmStatic
    fun hardAssert(condition: Boolean, message: String) {
        if (!condition) throw AssertionError("INTERNAL ASSERTION FAILED: $message")
    }

    /** As above, with the message formatted with [args] (String.format). */
    @JvmStatic
    fun hardAssert(condition: Boolean, format: String, vararg args: Any?) {
        if (!condition) throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, *args))
    }
}

/** The main-thread settings of a Firebase component. */
class MainThreadConfig

object MainThreads {
    @JvmField val DEFAULT = MainThreadConfig()
}

/** A sync of the messaging token. */
abstract class SyncTask {
    abstract fun execute(retrying: Boolean)

    companion object {
        @JvmField val LOCK = Any()
    }
}

/** A queue kept in shared preferences as one string, items joined by [separator]. */
class PreferenceQueue(
    @JvmField val preferences: SharedPreferences,
    @JvmField val key: String,
    @JvmField val separator: String,
) {
    @JvmField val items = ArrayDeque<String>()
}

/** An intent handed to a bound service, and the completion of its handling. */
class IntentTask(@JvmField val intent: Intent) {
    @JvmField val completion = TaskCompletionSource<Void?>()
}

/** A fragment of two timed lists whose pending items are posted on [handler]. */
abstract class TimedListFragment : androidx.fragment.app.Fragment() {
    @JvmField val handler = Handler(android.os.Looper.getMainLooper())
    @JvmField val pendingItems = ArrayList<Any?>()
    @JvmField var primaryList: Any? = null
    @JvmField var secondaryList: Any? = null

    abstract fun resetList(list: Any?)
}

/** What can be refreshed (TaskRunner case 26). */
interface Refreshable {
    fun refresh()
}

/**
 * TaskRunner case 25's holder (gRPC's retry scheduler of a name resolver): its scheduled refresh
 * (migrator), its backoff state (pendingTask) and the sync context it runs on (TaskResultHandler).
 */
abstract class ResolverHolder : OptionalMarker {
    @JvmField var migrator: ResolverMigrator? = null
    @JvmField var pendingTask: Any? = null
    @JvmField var executor: io.grpc.SynchronizationContext? = null

    /** Runs the task on the holder's serial queue. */
    abstract fun enqueue(task: Runnable)
}

interface ResolverMigrator {
    fun isRunning(): Boolean
    fun stop()
}

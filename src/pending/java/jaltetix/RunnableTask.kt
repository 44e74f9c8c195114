/*
 * Bundles three untyped arguments with an opcode; run() casts the arguments to the types that
 * opcode expects and performs one action. Most short branches forward straight to a static helper.
 * The longer ones do the work inline: changing launcher state, recording crash-report keys and
 * errors, writing local mutations, dispatching trace, network and gauge metrics, logging a
 * personalization choice, placing the air quality pointer, running a load operation and delivering
 * HTTP callbacks. Whoever builds a task must match each slot to its opcode's casts, because a
 * non-null value of another type makes run() throw ClassCastException.
 */
package jaltetix

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CancellationSignal
import android.os.HandlerThread
import android.util.Log
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.room.QueryInterceptorDatabase
import androidx.work.WorkRequest
import androidx.work.impl.Processor
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.utils.futures.SettableFuture
import com.android.launcher3.FolderInfo
import com.android.launcher3.LauncherModel
import com.android.launcher3.LauncherState
import com.android.launcher3.R
import com.android.launcher3.database.LocalAppsRepository
import com.android.launcher3.model.BaseModelUpdateTask
import com.android.launcher3.model.ModelWriter
import com.android.launcher3.touch.AbstractStateChangeTouchController
import com.android.launcher3.userevent.nano.LauncherLogProto
import com.android.launcher3.views.FloatingIconView
import com.google.firebase.perf.session.SessionManager
import com.welrovan.android.radarhome.presentation.customview.AqiProgressView
import com.welrovan.android.radarhome.presentation.guidedviews.MediaTextView
import com.mapbox.common.LifecycleMonitorAndroid
import com.mapbox.common.LifecycleMonitoringState
import java.io.IOException
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.function.Consumer
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * Deferred action; [opcode] selects what runs with [first], [second] and [third].
 */
class RunnableTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val opcode: Int,
    @JvmField val third: Any?,
) : Runnable {

    /**
     * Builds an opcode 22 task with key in the second slot and state in the third. Branch 22 reads
     * them back and passes entry, state, key in that order.
     */
    constructor(entry: Map.Entry<*, *>?, state: LifecycleMonitoringState?, key: String?) :
        this(entry, key, 22, state)

    override fun run() {
        when (opcode) {
            // In this and the other one-call branches, the arguments are only cast and forwarded
            // in slot order, so all work and null handling happen in the helper.
            0 -> QueryInterceptorDatabase.u(
                first as QueryInterceptorDatabase?,
                second as String?,
                third as Array<Any?>?,
            )

            1 -> QueryInterceptorDatabase.f(
                first as QueryInterceptorDatabase?,
                second as String?,
                third as List<Any?>?,
            )

            2 ->
                Processor.c(
                    first as Processor?,
                    second as WorkFuture?,
                    third as WorkerWrapper?,
                )

            3 ->
                WorkerUpdater.b(
                    first as SettableFuture<*>?,
                    second as WorkManagerImpl?,
                    third as WorkRequest?,
                )

            4 -> {
                // The request's pendingCallback is already null while goToState runs, because it
                // is cleared first.
                val request = first as StateChangeRequest
                val state = second as LauncherState?
                request.pendingCallback = null
                request.launcher.getStateManager().goToState(state, false)
            }

            5 ->
                LocalAppsRepository.c(
                    first as Context?,
                    second as String?,
                    third as LocalAppsRepository?,
                )

            6 ->
                BaseModelUpdateTask.a(
                    first as BaseModelUpdateTask?,
                    second as LauncherModel.Callbacks?,
                    third as LauncherModel.CallbackTask?,
                )

            7 ->
                ModelWriter.d(
                    first as ModelWriter?,
                    second as Iterable<*>?,
                    third as ModelWriter.ModelVerifier?,
                )

            8 ->
                ModelWriter.c(
                    first as ModelWriter?,
                    second as FolderInfo?,
                    third as ModelWriter.ModelVerifier?,
                )

            9 ->
                AbstractStateChangeTouchController.a(
                    first as AbstractStateChangeTouchController?,
                    second as LauncherState?,
                    third as LauncherLogProto.Action.Touch?,
                )

            10 ->
                FloatingIconView.b(
                    first as FloatingIconView?,
                    second as CancellationSignal?,
                    third as View?,
                )

            11 -> {
                // The result reaches the consumer on the thread running this task before the
                // handler thread is asked to quit. quitSafely still lets messages already due be
                // handled, and a null thread makes the !! throw only after the consumer has run.
                val consumer = first as Consumer<ThreadResult?>
                val threadResult = second as ThreadResult?
                val thread = third as HandlerThread?
                val defaultComponent: ComponentName? = ComponentConstants.defaultComponent
                consumer.accept(threadResult)
                thread!!.quitSafely()
            }

            12 -> {
                val reporter = first as CrashReporter
                val key = second as String?
                val value = third as String?
                val controller = reporter.controller
                // Any IllegalArgumentException from put is treated as the null-key case named in
                // the log message.
                try {
                    (controller.metadata.customKeys as KeyValueStore).put(key, value)
                } catch (e: IllegalArgumentException) {
                    val context = controller.context
                    // Debuggable builds surface the error instead of ignoring it.
                    if (context != null && (context.applicationInfo.flags and 2) != 0) {
                        throw e
                    }
                    // In other builds the key is dropped and only a log line is written, with no
                    // throwable attached.
                    Log.e(
                        "FirebaseCrashlytics",
                        "Attempting to set custom attribute with null key, ignoring.",
                        null,
                    )
                }
            }

            13 -> {
                val reporter = first as CrashReporter
                val throwable = second as Throwable?
                val attributes = third as Map<*, *>?
                val controller = reporter.controller
                // The recorded thread is whichever one runs this task, which need not be the
                // thread that raised the throwable.
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val crashHandler = controller.crashHandler
                // No event is written while a crash is already being handled; with no crash
                // handler at all, the event is still written.
                if (crashHandler == null || !crashHandler.handling.get()) {
                    // Milliseconds become whole seconds by truncation, so 12,999 ms gives 12.
                    val timestampSeconds = currentTimeMillis / 1000L
                    val sessionId = controller.currentSessionId()
                    // Without a current session id, the error is not recorded.
                    if (sessionId != null) {
                        val eventMetadata = EventMetadata(attributes, sessionId, timestampSeconds)
                        val writer = controller.reportWriter
                        Log.isLoggable("FirebaseCrashlytics", 2)
                        writer.writeEvent(throwable, thread, "error", eventMetadata, false)
                    }
                }
            }

            14 -> {
                val client = first as StoreClient
                val writes = second as List<*>?
                val completion = third as CompletionSource?
                val sync = client.sync
                sync.checkCallback("writeMutations")
                val localCache = sync.localCache
                val timestamp = WriteTimestamp(Date())
                // Each write's key goes into a set, so a repeated key appears once there, while
                // the task still receives every write.
                val keys = HashSet<Any?>()
                for (write in writes as List<PendingWrite>) {
                    keys.add(write.key)
                }
                val task = LocalWriteTask(localCache, keys, writes, timestamp)
                // The local write runs inside a persistence transaction, and the batch id it
                // returns keys the completion below.
                val batchId =
                    (localCache.persistence.runTransaction("Locally write mutations", task) as WriteResult).batchId
                val callbacks = sync.userCallbacks as HashMap<Any?, Any?>
                // Completions are grouped first by current user and then by batch id. The user's
                // map is created on first use, and a completion already stored under the same
                // batch id is replaced.
                var userMap = callbacks.get(sync.currentUser) as MutableMap<Any?, Any?>?
                if (userMap == null) {
                    userMap = HashMap<Any?, Any?>()
                    callbacks.put(sync.currentUser, userMap)
                }
                userMap.put(batchId, completion)
                // Changes are emitted and the remote write pipeline is filled only after the
                // completion has been registered.
                sync.emitChanges()
                sync.remote.fillWritePipeline()
            }

            15 -> {
                val service = first as IntentHandlingService
                val intent = second as Intent?
                val completion = third as CompletionSource?
                val counter = IntentHandlingService.counter
                // The completion gets a null result even when handleIntent throws, and that
                // exception still leaves run(). If the completion is null, the !! throws instead
                // and replaces it.
                try {
                    service.handleIntent(intent)
                } finally {
                    completion!!.setResult(null)
                }
            }

            16 ->
                SessionManager.b(
                    first as SessionManager?,
                    second as Context?,
                    third as TraceSession?,
                )

            17 -> {
                val transport = first as MetricTransport
                val metric = second as TraceMetric?
                val appState = third as AppState?
                val logger: MetricLogger? = MetricTransport.log
                // Opcodes 17, 18 and 19 follow one pattern: a new MetricMessage builder receives
                // the single metric, and the transport dispatches it with the app state.
                val builder = MetricMessage.newBuilder()
                builder.setTraceMetric(metric)
                transport.dispatch(builder, appState)
            }

            18 -> {
                val transport = first as MetricTransport
                val metric = second as NetworkMetric?
                val appState = third as AppState?
                val logger: MetricLogger? = MetricTransport.log
                val builder = MetricMessage.newBuilder()
                builder.setNetworkMetric(metric)
                transport.dispatch(builder, appState)
            }

            19 -> {
                val transport = first as MetricTransport
                val metric = second as GaugeMetric?
                val appState = third as AppState?
                val logger: MetricLogger? = MetricTransport.log
                val builder = MetricMessage.newBuilder()
                builder.setGaugeMetric(metric)
                transport.dispatch(builder, appState)
            }

            20 -> {
                val listener = first as PersonalizationListener
                val key = second as String?
                val container = third as ConfigContainer?
                val valuePattern: Pattern? = ConfigReader.valuePattern
                val logger = listener.logger
                // Without an analytics bridge nothing happens; with one, a null container makes
                // the !! below throw.
                val analytics = (logger.analyticsProvider as DependencyProvider).get() as AnalyticsBridge?
                if (analytics != null) {
                    val metadata: JSONObject = container!!.personalizationMetadata
                    // Logging needs non-empty personalization metadata, non-empty config values, a
                    // metadata entry for this key and a non-empty choiceId. If any is missing, the
                    // branch ends silently.
                    if (metadata.length() >= 1) {
                        val configValues: JSONObject = container.configValues
                        if (configValues.length() >= 1) {
                            val personalization = metadata.optJSONObject(key)
                            if (personalization != null) {
                                val choiceId = personalization.optString("choiceId")
                                if (!choiceId.isEmpty()) {
                                    val loggedChoices = logger.loggedChoices as MutableMap<Any?, Any?>
                                    // Each choice is logged only once per key.
                                    synchronized(loggedChoices) {
                                        // The check and the store happen under one lock, so
                                        // concurrent runs for the same key and choice log once. A
                                        // different choiceId replaces the stored one and is
                                        // logged.
                                        if (choiceId == (logger.loggedChoices as Map<*, *>).get(key)) {
                                            return
                                        }
                                        (logger.loggedChoices as MutableMap<Any?, Any?>).put(key, choiceId)
                                    }
                                    val bundle = Bundle()
                                    bundle.putString("arm_key", key)
                                    bundle.putString("arm_value", configValues.optString(key))
                                    bundle.putString("personalization_id", personalization.optString("personalizationId"))
                                    // A missing armIndex is sent as -1.
                                    bundle.putInt("arm_index", personalization.optInt("armIndex", -1))
                                    bundle.putString("group", personalization.optString("group"))
                                    val bridge = analytics as AnalyticsBridgeImpl
                                    // Two events are sent, both with "fp" as the first argument:
                                    // the full assignment, then _fpc carrying only the choice id
                                    // as _fpid.
                                    bridge.logEvent("fp", "personalization_assignment", bundle)
                                    val choiceBundle = Bundle()
                                    choiceBundle.putString("_fpid", choiceId)
                                    bridge.logEvent("fp", "_fpc", choiceBundle)
                                }
                            }
                        }
                    }
                }
            }

            21 -> {
                val view = first as AqiProgressView
                val level = second as AqiLevel?
                val position = third as AqiPosition?
                // The track is split into five equal segments, one per level.
                val segment = view.binding.track.getMeasuredWidth() / 5
                val twoSegments = segment * 2
                val threeSegments = segment * 3
                val fourSegments = segment * 4
                val offset = when (level) {
                    AqiLevel.GOOD -> when (position) {
                        // Division comes before multiplication: with a segment of 60, GOOD gives
                        // 40 for CENTER, 60 for RIGHT or null, and 20 for any other position. The
                        // other-position case of each later level adds whole segments, so FAIR
                        // gives 60 + 20 = 80.
                        AqiPosition.CENTER -> segment / 3 * 2
                        null, AqiPosition.RIGHT -> segment / 3 * 3
                        else -> segment / 3
                    }

                    AqiLevel.FAIR -> when (position) {
                        AqiPosition.CENTER -> IntMath.partOffset(segment, 3, 2, segment)
                        null, AqiPosition.RIGHT -> IntMath.partOffset(segment, 3, 3, segment)
                        else -> segment + segment / 3
                    }

                    AqiLevel.MODERATE -> when (position) {
                        AqiPosition.CENTER -> IntMath.partOffset(segment, 3, 2, twoSegments)
                        null, AqiPosition.RIGHT -> IntMath.partOffset(segment, 3, 3, twoSegments)
                        else -> segment / 3 + twoSegments
                    }

                    AqiLevel.POOR -> when (position) {
                        AqiPosition.CENTER -> IntMath.partOffset(segment, 3, 2, threeSegments)
                        null, AqiPosition.RIGHT -> IntMath.partOffset(segment, 3, 3, threeSegments)
                        else -> segment / 3 + threeSegments
                    }

                    else -> when (position) {
                        AqiPosition.CENTER -> IntMath.partOffset(segment, 3, 2, fourSegments)
                        null, AqiPosition.RIGHT -> IntMath.partOffset(segment, 3, 3, fourSegments)
                        else -> segment / 3 + fourSegments
                    }
                }
                val binding = view.binding
                val animator: ViewPropertyAnimator = binding.pointer.animate()
                // The pointer and label animate to the same float translation, so an offset of 40
                // gives 24.0.
                val translation = offset - 16.0f
                animator.translationX(translation)
                val label: MediaTextView = binding.label
                label.animate().translationX(translation)
                // A null or unlisted level throws UnmatchedCaseException here, after both
                // animations have already been started.
                val text = when (level) {
                    AqiLevel.GOOD -> view.context.getString(R.string.aqi_good)
                    AqiLevel.FAIR -> view.context.getString(R.string.aqi_fair)
                    AqiLevel.MODERATE -> view.context.getString(R.string.aqi_moderate)
                    AqiLevel.POOR -> view.context.getString(R.string.aqi_poor)
                    AqiLevel.VERY_POOR -> view.context.getString(R.string.aqi_very_poor)
                    else -> throw UnmatchedCaseException(0)
                }
                label.setText(text)
                val pointer: ImageView = binding.pointer
                if (level == AqiLevel.VERY_POOR && (position == AqiPosition.RIGHT || position == AqiPosition.CENTER)) {
                    // Near the right edge the label is aligned to the pointer's end only.
                    val params = label.layoutParams as ConstraintLayout.LayoutParams
                    params.endToEnd = pointer.id
                    // -1 is ConstraintLayout's unset value, which removes the start constraint.
                    params.startToStart = -1
                    label.layoutParams = params
                } else {
                    // Otherwise both start and end are tied to the pointer, which centers the
                    // label on it under the default bias.
                    val params = label.layoutParams as ConstraintLayout.LayoutParams
                    params.endToEnd = pointer.id
                    params.startToStart = pointer.id
                    label.layoutParams = params
                }
            }

            22 -> LifecycleMonitorAndroid.c(
                first as Map.Entry<*, *>?,
                third as LifecycleMonitoringState?,
                second as String?,
            )

            23 -> {
                val operation = first as LoadOperation
                val executor = second as Executor?
                val callback = third as LoadCallback?
                val pendingItems = operation.pendingItems
                // NO_ITEMS marks the absence of pending items and is turned into null before
                // loadResult sees it.
                val usesSentinel = pendingItems === LoadOperation.NO_ITEMS
                val items = operation.items
                val loadResult = operation.result
                loadResult.items = items
                loadResult.pending = if (usesSentinel) null else pendingItems
                // When the sentinel is present and the loader shares items, the items list also
                // serves as the pending list.
                if (usesSentinel && operation.loader.sharedItems) {
                    loadResult.pending = items
                }
                // When one list fills both slots, it is wrapped with Collections.synchronizedList
                // unless it is already a synchronized collection, and both slots get the wrapper.
                if (items != null && items === loadResult.pending) {
                    // The class of a synchronized collection is found once by building a throwaway
                    // one, then cached in SyncCollections.
                    if (SyncCollections.synchronizedType == null) {
                        SyncCollections.synchronizedType =
                            Collections.synchronizedCollection(CollectionFactory.newCollection()).javaClass
                    }
                    if (!SyncCollections.synchronizedType.isInstance(items)) {
                        loadResult.items = Collections.synchronizedList(loadResult.items)
                        loadResult.pending = loadResult.items
                    }
                }
                // On success the callback receives loadResult itself, as restored in the finally
                // block.
                var outcome = loadResult
                try {
                    operation.loader.load(operation)
                } catch (e: IOException) {
                    // An IOException turns the outcome into INTERRUPTED or FAILED. Any other
                    // exception leaves run() after the finally block, and no callback is invoked.
                    outcome = if (e is InterruptedLoadException) LoadResult.INTERRUPTED else LoadResult.FAILED
                } finally {
                    // The shared result is restored whether loading succeeded or not.
                    operation.close()
                    // items is read back from the operation after close, and pending returns to
                    // its saved value, with the sentinel as null.
                    loadResult.items = operation.items
                    loadResult.pending = if (!usesSentinel) pendingItems else null
                }
                if (callback != null) {
                    // Without an executor, the callback runs inline on this thread; otherwise a
                    // DispatchTask built from 25, the outcome and the callback is handed to the
                    // executor.
                    if (executor == null) {
                        callback.onResult(outcome)
                    } else {
                        executor.execute(DispatchTask(25, outcome, callback))
                    }
                }
            }

            24 -> {
                val relay = first as CallbackRelay
                val callback = second as ResponseCallback?
                val response = third as HttpResponse?
                val call = relay.call as ExecutorCall
                // Cancellation is checked when this task runs, so a call canceled after its
                // response arrived is reported as a failure with an IOException instead. A null
                // callback throws at the !!.
                if (call.delegate.isCanceled()) {
                    callback!!.onFailure(call, IOException("Canceled"))
                } else {
                    callback!!.onResponse(call, response)
                }
            }

            else -> {
                // Every opcode outside 0 to 24 reports the throwable to the callback as a failure
                // of the relay's call.
                val relay = first as CallbackRelay
                val callback = second as ResponseCallback
                val error = third as Throwable?
                callback.onFailure(relay.call as ExecutorCall, error)
            }
        }
    }
}

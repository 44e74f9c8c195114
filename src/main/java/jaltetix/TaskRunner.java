/*
 * Runs one of many unrelated deferred actions, chosen by the integer taskId given at construction,
 * against a payload cast to whatever type that case expects. Each instance is a Runnable, so
 * callers hand it to an executor, handler or delayed queue, and the switch in run picks the work.
 * A payload of the wrong type fails with ClassCastException only when run, not when built. Some
 * cases reschedule themselves by enqueueing a new TaskRunner with the same id, and some throw on
 * purpose to surface an error on the running thread.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.welrovan.android.model.CustomAnalyticsEvent;
import com.welrovan.android.radarhome.presentation.customview.AppLineChart;
import com.mapbox.common.module.cronet.CronetRequestDetail;
import com.mapbox.maps.NativeMapImpl;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run; any value without its own case, including 1 and negatives, takes
     * the default branch.
     */
    public final int taskId;
    /**
     * The object the chosen branch casts and acts on; its required type depends entirely on
     * taskId.
     */
    public final Object payload;

    public TaskRunner(Object payload, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {

            switch (this.taskId) {
                case 0:
                    ((CarouselLayoutManager) this.payload).notifyItemSizeChanged();
                    break;
                case 2:
                    ((MaterialBackOrchestrator) this.payload).startListeningForBackCallbacksWithPriorityOverlay();
                    break;
                // Flushes a pending user id: under the lock of the shared marked reference, a
                // marked value is read and the mark cleared, so a second run with no new change
                // writes nothing.
                case 3: {
                    final TransformInput input = (TransformInput) payload;
                    String userId = null;
                    boolean changed = false;

                    synchronized (input.state) {
                        if (((AtomicMarkableReference) input.state).isMarked()) {
                            userId = ((AtomicMarkableReference<String>) input.state).getReference();
                            ((AtomicMarkableReference<String>) input.state).set(userId, false);
                            changed = true;
                        }
                    }
                    // The write happens after the lock is released, so the store call does not
                    // hold it; changed stays false when nothing was marked, and then nothing is
                    // written.
                    if (changed) {
                        ((MetaDataStore) input.callback).writeUserId((String) input.key, userId);

                    }
                    break;
                }
                // Flushes pending key data with the same mark-and-clear pattern as case 3, but the
                // entries are copied into an unmodifiable snapshot while the entry's own lock is
                // held.
                case 4: {
                    CacheEditor editor = (CacheEditor) payload;
                    ((AtomicReference) editor.value).set(null);

                    Map map = null;
                    synchronized (editor) {
                        if (((AtomicMarkableReference) editor.reference).isMarked()) {
                            LimitedKeyMap entry = (LimitedKeyMap) ((AtomicMarkableReference) editor.reference).getReference();
                            synchronized (entry) {
                                // Copying means later edits to entry.entries cannot change the map
                                // handed to writeKeyData.
                                Map<String, String> copy = new HashMap(entry.entries);
                                map = Collections.unmodifiableMap(copy);
                            }
                            ((AtomicMarkableReference) editor.reference).set((LimitedKeyMap) ((AtomicMarkableReference) editor.reference).getReference(), false);
                        }
                    }
                    // A null map means nothing was marked, so no write is issued.
                    if (map != null) {
                        TransformInput owner = (TransformInput) editor.owner;
                        ((MetaDataStore) owner.callback).writeKeyData((String) owner.key, map, editor.closed);
                    }
                    break;
                }
                // Runs an index backfill inside a transaction, logs the returned document count,
                // then enqueues a new case-5 task after BACKFILL_DELAY_MS, so the backfill repeats
                // for as long as these tasks keep running.
                case 5: {
                    Object[] args = new Object[1];
                    IndexBackfillScheduler scheduler = (IndexBackfillScheduler) payload;
                    IndexBackfillRunner backfiller = scheduler.store;

                    backfiller.getClass();
                    CompleteListener backfill = new CompleteListener(backfiller, 12);
                    (args[0] = (Integer) backfiller.transactions.runTransaction("Backfill Indexes", backfill)).getClass();
                    DebugLog.debug("IndexBackfiller", "Documents written: %s", args);

                    long delay = IndexBackfillRunner.BACKFILL_DELAY_MS;
                    // The new job replaces scheduler.job, so the scheduler always holds the most
                    // recently enqueued run.
                    scheduler.job = scheduler.config.enqueueAfterDelay(TimerId.INDEX_BACKFILL, delay, new TaskRunner(scheduler, 5));
                    break;
                }
                // Collects garbage inside a transaction, then sets hasRun before calling
                // scheduleGc so the next collection is planned with the flag already set.
                case 6: {
                    GarbageCollectionScheduler gcScheduler = (GarbageCollectionScheduler) payload;
                    LocalStore collector = gcScheduler.collector;
                    GcRunner localCache = gcScheduler.localCache;

                    collector.getClass();
                    DispatchCallback callback = new DispatchCallback(11, collector, localCache);
                    GcResults results = (GcResults) collector.persistence.runTransaction("Collect garbage", callback);
                    gcScheduler.hasRun = true;
                    gcScheduler.scheduleGc();
                    break;
                }
                // Rebuilds document overlays once: the row handler over data_migrations decides
                // whether pending is set, and only then are all users with mutation queues
                // processed.
                case 7: {
                    OverlayMigration migration = (OverlayMigration) payload;
                    Boolean[] pending = {Boolean.FALSE};

                    SqlitePersistence persistence = migration.persistence;
                    persistence.query("SELECT migration_name FROM data_migrations").forEach(new RowCollector(pending, 3));
                    if (pending[0]) {
                        HashSet uids = new HashSet();
                        persistence.query("SELECT DISTINCT uid FROM mutation_queues").forEach(new RowCollector(uids, 4));
                        RemoteDocumentStore remoteDocuments = persistence.remoteDocuments;
                        // Each uid gets its own mutation queue, overlay cache and index manager;
                        // the keys from all its batches are gathered and overlays recalculated
                        // over the current remote documents for those keys.
                        for (String uid : (HashSet<String>) uids) {
                            AuthUser user = new AuthUser(uid);
                            MutationQueue mutationQueue = persistence.getMutationQueue(user, persistence.getIndexManager(user));
                            Set keys = new HashSet();
                            for (MutationBatch batch : (ArrayList<MutationBatch>) ((SqliteMutationStore) mutationQueue).getAllMutationBatches()) {
                                keys.addAll(batch.getKeys());
                            }
                            OverlayStore overlays = persistence.getDocumentOverlayCache(user);
                            LocalDocumentsView documentsView = new LocalDocumentsView(remoteDocuments, mutationQueue, overlays, persistence.getIndexManager(user));
                            documentsView.recalculateAndSaveOverlays(remoteDocuments.getAll(keys));
                        }
                        // The BUILD_OVERLAYS row is removed only after every user has been
                        // processed; if a step throws first, the row is left in place.
                        persistence.execute("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS");
                    }
                    break;
                }
                // Marks a stream open: logs its class name and identity hash in hex, sets the
                // state to Open and notifies the listener before any periodic check starts.
                case 8: {
                    Object[] args = new Object[1];
                    StreamObserver observer = (StreamObserver) payload;
                    String simpleName = observer.stream.getClass().getSimpleName();
                    args[0] = System.identityHashCode(observer.stream);
                    DebugLog.debug(simpleName, "(%x) Stream is open", args);
                    ManagedStream stream = observer.stream;
                    stream.getClass();
                    stream.state = StreamState.Open;
                    stream.listener.onOpen();
                    // The check is enqueued only when none exists, so repeated open notifications
                    // do not stack timers.
                    if (stream.periodicCheck == null) {
                        StreamRunnable checkTask = new StreamRunnable(stream, 1);
                        long interval = ManagedStream.CHECK_INTERVAL_MS;
                        stream.periodicCheck = stream.workerQueue.enqueueAfterDelay(stream.checkTimerId, interval, checkTask);
                    }
                    break;
                }
                // Runs when the online-state timer expires: the timer reference is cleared first,
                // then the tracker logs an offline warning and switches to OFFLINE.
                case 9: {
                    OnlineStateTracker tracker = (OnlineStateTracker) payload;
                    tracker.timer = null;
                    // If the state moved away from UNKNOWN without the timer being cancelled, the
                    // assertion fails here instead of overwriting the newer state.
                    AssertUtil.hardAssert(tracker.state == ConnectivityState.UNKNOWN, "Timer should be canceled if we transitioned to a different state.");
                    Locale locale = Locale.ENGLISH;
                    tracker.logOfflineWarning("Backend didn't respond within 10 seconds\n");
                    tracker.setState(ConnectivityState.OFFLINE);
                    break;
                }
                // Rethrows an internal error on the running thread: an OutOfMemoryError is
                // replaced by a new one with a guidance message and the original as its cause, so
                // it stays an Error; anything else is wrapped in a RuntimeException.
                case 10: {
                    Throwable error = (Throwable) payload;
                    if (error instanceof OutOfMemoryError) {
                        OutOfMemoryError outOfMemoryError = new OutOfMemoryError("Firestore (25.1.2) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                        outOfMemoryError.initCause(error);
                        throw outOfMemoryError;
                    }
                    throw new RuntimeException("Internal error in Cloud Firestore (25.1.2).", error);
                }
                // Runs a delayed operation on its queue's thread, which verifyIsCurrentThread
                // checks; the task runs only while scheduledFuture is non-null, and markDone is
                // called before task.run.
                case 11: {
                    DelayedOperation operation = (DelayedOperation) payload;

                    operation.queue.verifyIsCurrentThread();

                    if (((ScheduledFuture) operation.scheduledFuture) != null) {
                        operation.markDone();
                        operation.task.run();
                    }

                    break;
                }
                // Rethrows the given RuntimeException on whichever thread runs this task.
                case 12: {
                    RuntimeException error = (RuntimeException) payload;
                    // Reading the static field makes sure MainThreads is initialised before rethrowing.
                    MainThreadConfig config = MainThreads.DEFAULT;
                    throw error;
                }
                // Runs the sync task, passing false as its flag.
                case 13: {
                    SyncTask task = (SyncTask) payload;
                    Object lock = SyncTask.LOCK;
                    task.execute(false);
                    break;
                }
                // Saves the queue's items as one preference string, each item followed by the
                // separator, so items a and b with separator "," give "a,b," with a trailing
                // separator.
                case 14: {
                    PreferenceQueue queue = (PreferenceQueue) payload;
                    // Holding the deque's lock stops other threads from changing the items while
                    // they are joined and committed.
                    synchronized ((ArrayDeque) queue.items) {
                        SharedPreferences.Editor editor = queue.preferences.edit();
                        String key = queue.key;
                        StringBuilder builder = new StringBuilder();
                        for (String item : queue.items) {
                            builder.append(item);
                            builder.append(queue.separator);
                        }
                        // commit writes synchronously and blocks this thread until the write
                        // finishes, unlike apply.
                        editor.putString(key, builder.toString()).commit();
                    }
                    break;
                }
                // Completes the task's completion source with a null result; trySetResult has no
                // effect if it was already completed.
                case 15: {
                    IntentTask task = (IntentTask) payload;

                    task.intent.getAction();
                    task.completion.trySetResult(null);
                    break;
                }
                // Requests the notification permission once during onboarding: skipped when the
                // launcher mode preference is "always", below TIRAMISU (API 33, where
                // POST_NOTIFICATIONS became a runtime permission), or once the shown flag is set.
                case 16: {
                    OnboardingActivity activity = (OnboardingActivity) payload;
                    int screenIndex = OnboardingActivity.SCREEN_INDEX;

                    if (!Intrinsics.areEqual(activity.getPrefs().getString("current_launcher_mode", "just_once"), "always")) {
                        int current = Build.VERSION.SDK_INT;
                        if (current >= Build.VERSION_CODES.TIRAMISU && !activity.getPrefs().getBoolean("Onboarding_notification_permission_dialog_shown", false)) {
                            // Any exception from launching, logging or saving is swallowed; if it
                            // happens before the flag is written, the flag stays unset and a later
                            // run tries again.
                            try {
                                // A null launcher skips the request but still logs the event and
                                // sets the flag, so the request is not tried again.
                                ActivityResultLauncher launcher = activity.permissionLauncher;
                                if (launcher != null) {
                                    launcher.launch("android.permission.POST_NOTIFICATIONS");
                                }
                                CustomAnalyticsEvent event = CustomAnalyticsEvent.Event.newEvent("Onboarding_notification_permission_dialog_shown");
                                Intrinsics.checkNotNullExpressionValue(event, "newEvent(...)");
                                AnalyticsLogger.logEvent(event);
                                activity.getPrefs().putBoolean("Onboarding_notification_permission_dialog_shown", true);
                            } catch (Exception ignored) {
                            }
                        }
                    }

                    break;
                }
                // Advances the onboarding pager one page unless it is on the last page: with 4
                // pages, item 3 stays and item 2 moves to 3. With no view model, state or page
                // list, it always advances.
                case 17: {
                    GetStartedFragment fragment = (GetStartedFragment) payload;
                    OnboardingViewModel viewModel = fragment.viewModel;
                    if (viewModel != null) {
                        OnboardingPages state = viewModel.currentState();
                        if (state != null) {
                            List pages = state.pages;
                            // Already on the last page: nothing to advance to.
                            if (pages != null && fragment.getBinding().pager.getCurrentItem() == pages.size() - 1) {
                                break;
                            }
                        }
                    }

                    fragment.getBinding().pager.setCurrentItem(fragment.getBinding().pager.getCurrentItem() + 1);
                    break;
                }

                case 18:
                    AppLineChart.initChart((AppLineChart) payload);

                    break;
                // Moves the radar pager forward one page when the fragment's activity exists and
                // is not finishing, the binding exists, and the pager is not on item 3; each
                // binding and pager read is null-checked.
                case 19: {
                    AudioOnboardingFragment fragment = (AudioOnboardingFragment) payload;
                    Integer currentItem = null;
                    int refreshState = ActivityRefreshTask.NONE;
                    Activity activity = fragment.getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        RadarPagerBinding binding = fragment.viewBinding;
                        if (binding != null) {
                            ViewPager2 pager = binding.viewPager;
                            // Item 3 is the stopping page: from item 2 the pager moves to 3, and
                            // from 3 it stays. A null pager passes this test, but then currentItem
                            // stays null and nothing moves.
                            if (pager == null || pager.getCurrentItem() != 3) {
                                RadarPagerBinding bindingForRead = fragment.viewBinding;
                                if (bindingForRead != null) {
                                    ViewPager2 readPager = bindingForRead.viewPager;
                                    if (readPager != null) {
                                        currentItem = readPager.getCurrentItem();
                                    }
                                }
                                if (currentItem != null) {
                                    RadarPagerBinding bindingForWrite = fragment.viewBinding;
                                    if (bindingForWrite != null) {
                                        ViewPager2 writePager = bindingForWrite.viewPager;
                                        if (writePager != null) {
                                            writePager.setCurrentItem(currentItem.intValue() + 1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                case 20:
                    ((KeyboardOffsetHelper) payload).adjustBottomMargin();
                    break;
                case 21:
                    CronetRequestDetail.a((CronetRequestDetail) payload);
                    break;
                case 22:
                    NativeMapImpl.a((NativeMapImpl) payload);
                    break;
                // Resets the list owner: every callback and message on its handler is removed
                // first, so no queued update runs after the reset, then pending items are cleared
                // and both lists reset.
                case 23: {
                    TimedListFragment owner = (TimedListFragment) payload;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    owner.handler.removeCallbacksAndMessages(null);
                    owner.pendingItems.clear();
                    owner.resetList(owner.primaryList);
                    owner.resetList(owner.secondaryList);

                    break;
                }
                case 24:
                    ((View) payload).requestLayout();
                    break;
                // Stops the migrator only if it exists and is running, then clears pendingTask.
                case 25: {
                    ResolverHolder holder = (ResolverHolder) payload;

                    if (holder.migrator != null && holder.migrator.isRunning()) holder.migrator.stop();
                    holder.pendingTask = null;
                    break;
                }
                case 26:
                    ((Refreshable) payload).refresh();
                    break;
                // Any other id, including 1, hands a new ResolverTask built on the wrapper's
                // resolver to the helper's enqueue, which requires the helper to be a
                // ResolverHolder.
                default: {
                    RetryingNameResolverWrapper wrapper = (RetryingNameResolverWrapper) payload;

                    ResolutionListenerHelper host = wrapper.resolver;
                    OptionalMarker helper = host.resolverHelper;

                    ResolverTask task = new ResolverTask(host, 12);
                    ((ResolverHolder) helper).enqueue(task);
                    break;
                }

            }
        } catch (Throwable t) {
            throw t;
        }

    }
}

/*
 * Lets one object serve as many different single-method callbacks. It covers completing a future
 * from a coroutine, fanning events out to two sinks, deleting and counting events, LRU garbage
 * collection, acknowledging a write batch, binding inflated onboarding screens, a settings menu
 * click, ad revenue reporting, Task continuations for config fetching and a realtime connection,
 * window split-rule checks, map feature callbacks, and matrix-answer selection. The constructor
 * stores a kind code and two or three operands, and each interface method casts those operands to
 * the types its case needs. Methods that switch on kind send any unlisted value to their default
 * or final branch, so the kind must match the method the caller will invoke. The four final fields
 * are the only state the object holds.
 */
package jaltetix;

import com.google.android.gms.tasks.Continuation;
import android.content.ComponentName;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowMetrics;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;
import androidx.window.embedding.SplitPairRule;
import androidx.window.embedding.SplitPlaceholderRule;

import ch.android.launcher.predictions.AppPredictorCompat;
import ch.android.launcher.settings.ui.SettingsActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.R;
import com.android.launcher3.appprediction.PredictionUiStateManager;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.icons.IconCache;
import com.android.launcher3.popup.AppSelectionWizardAdapter;
import com.android.launcher3.util.IntSparseArrayMap;
import com.android.launcher3.util.ItemInfoMatcher;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.Value;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.interactions.FeatureStateCallback;
import com.mapbox.maps.interactions.FeaturesetFeature;
import com.mapbox.maps.interactions.QueryRenderedFeaturesetFeaturesCallback;
import com.mapbox.maps.interactions.TypedFeaturesetDescriptor;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.talsano.surveys.entities.survey.questions.question.matrix.MatrixColumn;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.CancellationException;
import java.util.function.Predicate;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import kotlinx.coroutines.Deferred;

/**
 * Shared callback that forwards each interface call to the handler selected by {@code kind}.
 */
public final class DispatchCallback
        implements CallbackToFutureAdapter.Resolver,
                   Predicate,
                   Toolbar.OnMenuItemClickListener,
                   AppPredictorCompat.Callback,
                   IconCache.ItemInfoUpdateReceiver,
                   ItemInfoMatcher,
                   Continuation,
                   EventSink,
                   GuardedSection,
                   ValueSupplier,
                   OnPaidEventListener,
                   AsyncLayoutInflater.OnInflateFinishedListener,
                   Expected.Action,
                   ValueMapper {
    /**
     * Chooses the case inside the methods that switch on it. attachCompleter, onEvent, matches,
     * onMenuItemClick, onPaidEvent, onTargetsAvailable and invoke ignore it.
     */
    public final int kind;
    /**
     * The first operand, usually the owner the case acts on, such as a store, coordinator,
     * fragment, handler or adapter. Each method casts it to a different type, so its real type
     * must fit the kind.
     */
    public final Object first;
    /**
     * The second operand, usually the argument that the callback site captured, such as a batch, a
     * map of counts, a container frame, a date or a key.
     */
    public final Object second;
    /**
     * Only invoke reads this field. Only the four-argument constructor sets it, so a matrix-answer
     * callback must be built with that form.
     */
    public final Object third;

    /**
     * Three-operand form used by every case except invoke. third is left null.
     */
    public DispatchCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    /**
     * Note the argument order, which differs from the other constructor: the two operands come
     * first, then kind, then third.
     */
    public DispatchCallback(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The body of the future adapter's lambda (asListenableFuture): the deferred's outcome
        // completes the future, and the tag is the second value.
        final Deferred deferred = (Deferred) this.first;
        // The handler runs once the deferred finishes. A null cause means it completed normally,
        // so getCompleted returns its value without throwing. A CancellationException makes the
        // future cancelled rather than failed, so listeners see isCancelled. Any other throwable
        // becomes the future's exception.
        deferred.invokeOnCompletion(cause -> {
            if (cause == null) {
                completer.set(deferred.getCompleted());
            } else if (cause instanceof CancellationException) {
                completer.setCancelled();
            } else {
                completer.setException(cause);
            }
            return Unit.INSTANCE;
        });
        // The returned object is the future's debug tag. It is returned at once, before the
        // deferred completes.
        return this.second;
    }

    /**
     * Sends the same event to first and then to second. If the first sink throws, the second never
     * receives the event.
     */
    @Override // jaltetix.EventSink
    public final void onEvent(SinkEvent event) {
        ((EventSink) this.first).onEvent(event);
        ((EventSink) this.second).onEvent(event);
    }

    /**
     * Both cases treat first as the coordinator and return null. Only the side effects on its
     * stores matter.
     */
    @Override
    public final Object execute() {
        int kind = this.kind;
        Object second = this.second;
        UploadCoordinator coordinator = (UploadCoordinator) this.first;
        switch (kind) {
            case 8:
                Iterable iterable = (Iterable) second;
                EventStore eventStore = (EventStore) coordinator.eventStore;
                // An empty iterable runs no statement, so no DELETE with an empty id list is ever
                // compiled. Otherwise one statement removes every listed row at once.
                if (iterable.iterator().hasNext()) {
                    eventStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable))
                            .execute();
                    break;
                } else {
                    break;
                }
            default:
                // Each entry becomes one dropped-event record in the client health store, with the
                // entry's count, its key and the invalid-payload reason. An empty map records
                // nothing.
                Map<String, Integer> map = (Map<String, Integer>) second;
                for (Map.Entry<String, Integer> entry : map.entrySet()) {
                    ((EventStore) coordinator.clientHealthStore).recordDroppedEvent(
                            new DroppedEvent(entry.getValue().intValue(), entry.getKey(),
                                                   LogEventDropped.Reason.INVALID_PAYLOD));
                }
                break;
        }
        return null;
    }

    /**
     * Both cases take first as the local store. Kind 11 runs a garbage-collection pass, and any
     * other kind acknowledges a written batch and returns its documents.
     */
    @Override
    public final Object get() {
        int kind = this.kind;
        Object second = this.second;
        LocalStore localStore = (LocalStore) this.first;
        switch (kind) {
            case 11:
                GcRunner gcRunner = (GcRunner) second;
                SparseArray targetIds = localStore.targetIdMap;
                GcParams params = gcRunner.params;
                // Stays -1 when no sequence numbers are collected, and -1 is then the bound passed
                // to both removal calls.
                long upperBound = -1L;
                // A threshold of -1 disables collection. The method returns empty results before
                // it ever asks the delegate for the cache size.
                if (params.minBytesThreshold == -1L) {
                    DebugLog.debug("LruGarbageCollector",
                           "Garbage collection skipped; disabled");
                    return new GcResults();
                }
                GcDelegate delegate = gcRunner.delegate;
                long cacheSize = delegate.getByteSize();
                long threshold = params.minBytesThreshold;
                // Example: with a 100 MB threshold and a 40 MB cache, nothing is collected and the
                // skip is logged with both numbers.
                if (cacheSize < threshold) {
                    DebugLog.debug("LruGarbageCollector",
                           StringConcat.ofLong("Garbage collection skipped; Cache size ", cacheSize,
                                               " is lower than threshold ")
                                   .append(threshold).toString());
                    return new GcResults();
                }
                long startTime = System.currentTimeMillis();
                // Ten percent of the sequence-number count, computed in float and truncated.
                // Example: 12,345 numbers give 1234.5, which truncates to 1234 and is then capped
                // to 1000 below. 5 numbers give 0.5, which truncates to 0.
                int sequenceCount = (int) (10 / 100.0F * delegate.getSequenceNumberCount());
                if (sequenceCount > 1000) {
                    DebugLog.debug(
                            "LruGarbageCollector",
                            StringFormat.withInt(
                                    "Capping sequence numbers to collect down to the maximum of 1000 from ",
                                    sequenceCount));
                    sequenceCount = 1000;
                }
                long countedTime = System.currentTimeMillis();
                // With a count of 0 no heap is built, so upperBound stays -1.
                if (sequenceCount != 0) {
                    // One heap of the chosen size is fed from both targets (visitor mode 0) and
                    // orphaned documents (mode 1). The value at the head of its queue after both
                    // passes becomes the upper bound for both removals.
                    TopKLongHeap topKLongHeap = new TopKLongHeap(sequenceCount);
                    delegate.forEachTarget(new SequenceVisitor(topKLongHeap, 0));
                    delegate.forEachOrphanedDocument(new SequenceVisitor(topKLongHeap, 1));
                    upperBound = (Long) topKLongHeap.queue.peek();
                }
                long sequenceTime = System.currentTimeMillis();
                // Targets are removed before orphaned documents, with the local store's target map
                // passed along. A timestamp is taken after each step so the log can report each
                // phase's duration.
                final int removedTargets = delegate.removeTargets(upperBound, targetIds);
                final long targetsTime = System.currentTimeMillis();
                final int removedDocuments = delegate.removeOrphanedDocuments(upperBound);
                final long documentsTime = System.currentTimeMillis();
                // The log is built only when debug logging is on. Each phase time is the
                // difference of adjacent timestamps; for example, start 1000 and counted 1002
                // report 2ms for counting, and the total is documentsTime minus startTime.
                if (DebugLog.isEnabled()) {
                    StringBuilder builder = StringConcat.builder(ValueUtils.appendLongAndString(
                            new StringBuilder("LRU Garbage Collection:\n\tCounted targets in "),
                            countedTime - startTime, "ms\n"));
                    Locale locale = Locale.ROOT;
                    DebugLog.debug(
                            "LruGarbageCollector",
                            StringConcat.builder(StringConcat.builder(StringConcat.builder(
                                    builder.append("\tDetermined least recently used " + sequenceCount
                                            + " sequence numbers in " + (sequenceTime - countedTime) + "ms\n")
                                            .toString())
                                    .append("\tRemoved " + removedTargets + " targets in "
                                            + (targetsTime - sequenceTime) + "ms\n").toString())
                                    .append("\tRemoved " + removedDocuments + " documents in "
                                            + (documentsTime - targetsTime) + "ms\n").toString())
                                    .append("Total Duration: " + (documentsTime - startTime) + "ms")
                                    .toString());
                }
                // Every path, including both skip paths, returns a fresh results object built
                // without arguments.
                return new GcResults();
            default:
                // Second carries the batch, its stream token, the per-document versions, the
                // per-mutation results and the commit version.
                BatchState batchState = (BatchState) second;
                int storeFlags = LocalStore.FLAGS;
                MutationBatch batch = (MutationBatch) batchState.batch;
                // The mutation queue acknowledges the batch first. The local documents are then
                // brought up to date one key at a time.
                localStore.mutationQueue.acknowledgeBatch(batch, (StreamToken) batchState.streamToken);
                MutationBatch ackedBatch = (MutationBatch) batchState.batch;
                for (DocKey key : ackedBatch.getKeys()) {
                    RemoteDocumentStore remoteDocuments = localStore.remoteDocuments;
                    MutableDoc document = remoteDocuments.get(key);
                    // Every key written by the batch must have an acknowledged version, or the
                    // hard assert fails.
                    Version ackVersion = (Version) ((VersionMap) batchState.docVersions).get(key);
                    AssertUtil.hardAssert(ackVersion != null, "docVersions should contain every doc in the write.");
                    // Results are applied only when the stored document is older than the
                    // acknowledged version. Example: a document at version 5 acked at 7 is
                    // updated, while one already at 8 is left as it is.
                    if (document.version.compareTo(ackVersion) < 0) {
                        List mutations = ackedBatch.mutations;
                        int size = mutations.size();
                        List results = (List) batchState.results;
                        // Results line up with mutations by index, so the counts must match.
                        // Example: 3 mutations and 2 results fail the assert with both numbers.
                        AssertUtil.hardAssert(results.size() == size,
                                "Mismatch between mutations length (%d) and results length (%d)",
                                size, results.size());
                        for (int index = 0; index < size; index++) {
                            Mutation mutation = (Mutation) mutations.get(index);
                            // Only mutations for this document's key are applied, in batch order,
                            // each with the result at the same index.
                            if (mutation.key.equals(document.key)) {
                                mutation.applyToRemoteDocument(document, (MutationResult) results.get(index));
                            }
                        }
                        // A document whose type became INVALID is not written back. Any other type
                        // is saved with the batch's commit version.
                        if (!document.documentType.equals(DocumentType.INVALID)) {
                            remoteDocuments.add(document, (Version) batchState.commitVersion);
                        }
                    }
                }
                // Once the documents are updated, the batch is removed from the queue, the queue's
                // consistency check runs, and the overlays for this batch id are dropped.
                localStore.mutationQueue.removeMutationBatch(ackedBatch);
                localStore.mutationQueue.performConsistencyCheck();
                localStore.overlayCache.removeOverlaysForBatchId(((MutationBatch) batchState.batch).batchId);
                LocalDocumentsView localDocuments = localStore.localDocuments;
                // Collects the keys whose mutation result has transform results. Overlays are
                // recalculated and saved only for those keys, read back from the remote document
                // cache.
                HashSet changedKeys = new HashSet<>();
                for (int index = 0; index < ((List) batchState.results).size(); index++) {
                    if (!((MutationResult) ((List) batchState.results).get(index)).transformResults.isEmpty()) {
                        changedKeys.add(((MutationBatch) batchState.batch).mutations.get(index).key);
                    }
                }
                localDocuments.recalculateAndSaveOverlays(localDocuments.remoteDocumentCache.getAll(changedKeys));
                // Returns the local view of every key in the batch. The batch was captured before
                // acknowledgement and is the same object as batchState.batch.
                return localStore.localDocuments.getDocuments(batch.getKeys());
        }
    }

    @Override // com.android.launcher3.util.ItemInfoMatcher
    public final boolean matches(ItemInfo itemInfo, ComponentName componentName) {
        // Ignores kind. first must be an IntSparseArrayMap and second a Boolean, and both go with
        // the item and component to the static matcher.
        return ItemInfoMatcher.m((IntSparseArrayMap) this.first,
                                       (Boolean) this.second, itemInfo, componentName);
    }

    @Override // androidx.asynclayoutinflater.view.AsyncLayoutInflater.OnInflateFinishedListener
    public final void onInflateFinished(View view, int resid, ViewGroup parent) {
        // Each case casts first to its fragment and second to a container frame. It binds the
        // inflated view, puts its root in the emptied frame, and wires listeners only while the
        // fragment is still added.
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 19:
                AudioFallbackFragment fallbackFragment = (AudioFallbackFragment) first;
                FrameLayout frameLayout = (FrameLayout) second;
                int fallbackState = AudioFallbackFragment.INITIAL_VALUE;
                // The binding is stored on the fragment before the frame is emptied. The wiring
                // steps below and the listeners they create read it back from the fragment.
                fallbackFragment.binding = FontLoadingBinding.bind(view);
                frameLayout.removeAllViews();
                FontLoadingBinding binding = fallbackFragment.binding;
                frameLayout.addView(binding == null ? null : binding.getRoot());
                // When the fragment is no longer added, the view is still placed but nothing is
                // wired. The wiring needs the activity, the lifecycle scope and the view lifecycle
                // owner.
                if (fallbackFragment.isAdded()) {
                    FontLoadingBinding binding2 = fallbackFragment.binding;
                    if (binding2 != null) {
                        LinearLayout ctaContainer = binding2.ctaContainer;
                        if (ctaContainer != null) {
                            // Clears the container's background resource before the animation
                            // drawable is shown in it.
                            ctaContainer.setBackgroundResource(0);
                        }
                    }
                    // The drawable is created empty and set on the view right away. The raw
                    // animation loads asynchronously, and its listener hands the composition to
                    // the drawable when it arrives.
                    final LottieDrawable layoutScope = new LottieDrawable();
                    LottieCompositionFactory.fromRawRes(fallbackFragment.getActivity(), R.raw.onboarding_cta)
                            .addListener(layoutScope::setComposition);
                    FontLoadingBinding binding3 = fallbackFragment.binding;
                    if (binding3 != null) {
                        LottieAnimationView lottieAnimationView = binding3.ctaAnimation;
                        if (lottieAnimationView != null) {
                            lottieAnimationView.setVisibility(View.VISIBLE);
                            lottieAnimationView.setImageDrawable(layoutScope);
                        }
                    }
                    FontLoadingBinding binding4 = fallbackFragment.binding;
                    if (binding4 != null) {
                        TextView textView = binding4.dismissButton;
                        if (textView != null) {
                            // The index passed to FallbackClickListener tells the dismiss button
                            // (0) apart from the container (1). Both listeners share the fragment.
                            textView.setOnClickListener(new FallbackClickListener(fallbackFragment, 0));
                        }
                    }
                    FontLoadingBinding binding5 = fallbackFragment.binding;
                    if (binding5 != null) {
                        LinearLayout root = binding5.ctaContainer;
                        if (root != null) {
                            root.setOnClickListener(new FallbackClickListener(fallbackFragment, 1));
                        }
                    }
                    // Launched in the fragment's lifecycle scope, so the block is cancelled when
                    // the fragment's lifecycle is destroyed.
                    CoroutineLauncher.launch(
                            LifecycleOwnerKt.getLifecycleScope(fallbackFragment), null, null,
                            new FallbackLaunchBlock(fallbackFragment, null), 3);
                    // The observer is bound to the view lifecycle owner, so it stops receiving
                    // state when this inflated view is destroyed. It carries the view itself for
                    // case 21 of the function dispatcher.
                    fallbackFragment.getViewModel()
                            .fallbackState.observe(
                                    fallbackFragment.getViewLifecycleOwner(),
                                    new ObserverAdapter(10, new DispatchFunction2(
                                                                    view, 21)));
                    return;
                }
                return;
            case 20:
                AudioOnboardingFragment onboardingFragment = (AudioOnboardingFragment) first;
                FrameLayout frameLayout2 = (FrameLayout) second;
                int initialPage = AudioOnboardingFragment.INITIAL_PAGE;
                onboardingFragment.viewBinding = RadarPagerBinding.bind(view);
                frameLayout2.removeAllViews();
                RadarPagerBinding radarPagerBinding = onboardingFragment.viewBinding;
                frameLayout2.addView(
                        radarPagerBinding == null ? null : radarPagerBinding.getRoot());
                if (onboardingFragment.isAdded()) {
                    FragmentActivity activity = onboardingFragment.getActivity();
                    if (activity != null) {
                        // With no activity the adapter set below may be null.
                        // The pager adapter the live get-started page uses (first commit: new OnboardingState(activity));
                        // nothing constructs this kind, so it has no pages.
                        onboardingFragment.onboardingState = new OnboardingPagerAdapter(activity, java.util.Collections.emptyList());
                    }
                    RadarPagerBinding radarPagerBinding2 = onboardingFragment.viewBinding;
                    if (radarPagerBinding2 != null) {
                        ViewPager2 viewPager2 = radarPagerBinding2.pager;
                        if (viewPager2 != null) {
                            // The adapter is read back from the fragment. Without an activity it
                            // is whatever the fragment already held.
                            viewPager2.setAdapter(onboardingFragment.onboardingState);
                        }
                    }
                    RadarPagerBinding radarPagerBinding3 = onboardingFragment.viewBinding;
                    if (radarPagerBinding3 != null) {
                        ViewPager2 viewPager22 = radarPagerBinding3.pager;
                        if (viewPager22 != null) {
                            // Keeps one page on each side of the current page attached to the
                            // pager.
                            viewPager22.setOffscreenPageLimit(1);
                        }
                    }
                    RadarPagerBinding radarPagerBinding4 = onboardingFragment.viewBinding;
                    if (radarPagerBinding4 != null) {
                        ViewPager2 viewPager23 = radarPagerBinding4.pager;
                        if (viewPager23 != null) {
                            DotsIndicator dotsIndicator = radarPagerBinding4.dotsIndicator;
                            if (dotsIndicator != null) {
                                // The dots indicator is attached only when both the pager and the
                                // indicator exist in the binding.
                                new PagerAttacher(0).attachIndicator(dotsIndicator, viewPager23);
                            }
                        }
                    }
                    // The view model's autoAdvance flag is cleared before the timer below starts.
                    onboardingFragment.getViewModel().autoAdvance = false;
                    RadarPagerBinding binding6 = onboardingFragment.viewBinding;
                    if (binding6 != null) {
                        LinearLayout root2 = binding6.ctaContainer;
                        if (root2 != null) {
                            root2.setBackgroundResource(0);
                        }
                    }
                    final LottieDrawable drawable = new LottieDrawable();
                    LottieCompositionFactory.fromRawRes(onboardingFragment.getActivity(), R.raw.onboarding_cta)
                            .addListener(drawable::setComposition);
                    RadarPagerBinding binding7 = onboardingFragment.viewBinding;
                    if (binding7 != null) {
                        LottieAnimationView lottieAnimationView2 = binding7.ctaAnimation;
                        if (lottieAnimationView2 != null) {
                            lottieAnimationView2.setVisibility(View.VISIBLE);
                            lottieAnimationView2.setImageDrawable(drawable);
                        }
                    }
                    final ActivityRefreshTask timerTask = new ActivityRefreshTask(onboardingFragment);
                    // The timer is stored on the fragment so that it can be reached later. It
                    // first fires after 6000 ms and then every 6000 ms, each time running a
                    // refresh task built with the fragment.
                    Timer timer = new Timer();
                    onboardingFragment.autoAdvanceTimer = timer;
                    timer.schedule(timerTask, 6000L, 6000L);
                    // Records the welcome screen on the view model once the pager and timer are
                    // set up.
                    onboardingFragment.getViewModel().setScreen(ScreenOrigin.WELCOME_SCREEN);
                    RadarPagerBinding binding8 = onboardingFragment.viewBinding;
                    if (binding8 != null) {
                        // The CTA listener gets both the fragment and this binding, and the skip
                        // button uses the indexed listener with index 5.
                        binding8.ctaContainer.setOnClickListener(
                                new ViewClickDispatcher(29, onboardingFragment, binding8));
                        binding8.skipButton.setOnClickListener(new IndexedClickListener(onboardingFragment, 5));
                        final OnboardingPageCallback pageListener = new OnboardingPageCallback(onboardingFragment);
                        binding8.pager.registerOnPageChangeCallback(pageListener);
                    }
                    // Both view-model streams use the same adapter code and observer type.
                    // OnboardingObserver index 0 handles screen events and index 1 handles page
                    // state.
                    onboardingFragment.getViewModel().screenEvents.observe(
                            onboardingFragment.getViewLifecycleOwner(),
                            new ObserverAdapter(
                                    11, new OnboardingObserver(onboardingFragment, 0)));
                    onboardingFragment.getViewModel().pageState.observe(
                            onboardingFragment.getViewLifecycleOwner(),
                            new ObserverAdapter(
                                    11, new OnboardingObserver(onboardingFragment, 1)));
                    // Unlike the other screens' launches, this block runs on the default
                    // dispatcher.
                    CoroutineLauncher.launch(
                            LifecycleOwnerKt.getLifecycleScope(onboardingFragment),
                            CoroutineDispatchers.dispatcherDefault, null,
                            new OnboardingLaunchBlock(onboardingFragment, null), 2);
                    ViewCompat.setOnApplyWindowInsetsListener(view, new MultiCallback(16));
                    return;
                }
                return;
            case 21:
                AudioSetupFragment setupFragment = (AudioSetupFragment) first;
                FrameLayout frameLayout3 = (FrameLayout) second;
                int setupState = AudioSetupFragment.INITIAL_STATE;
                // The live AudioSetupFragment holds an AudioSetupBinding (first commit: RadarOptionsBinding.bind(view)).
                setupFragment.audioViews = new AudioSetupBinding(view);
                frameLayout3.removeAllViews();
                AudioSetupBinding radarOptionsBinding = setupFragment.audioViews;
                frameLayout3.addView(
                        radarOptionsBinding == null ? null : radarOptionsBinding.getRoot());
                if (setupFragment.isAdded()) {
                    // The action-required event is logged each time the view is inflated while the
                    // fragment is added.
                    PermissionViewModel.logEvent(setupFragment.getViewModel(), "Onboarding_ActionRequiredScreen_shown");
                    AudioSetupBinding optionsBinding = setupFragment.audioViews;
                    if (optionsBinding != null) {
                        LinearLayout continueButton = optionsBinding.continueButton;
                        if (continueButton != null) {
                            // SetupClickListener indexes 0 to 4 distinguish continue, skip and the
                            // three option frames. CheckChangeListener indexes 0 and 1 distinguish
                            // the two check boxes.
                            continueButton.setOnClickListener(new SetupClickListener(setupFragment, 0));
                        }
                    }
                    AudioSetupBinding optionsBinding2 = setupFragment.audioViews;
                    if (optionsBinding2 != null) {
                        TextView skipButton = optionsBinding2.skipButton;
                        if (skipButton != null) {
                            skipButton.setOnClickListener(new SetupClickListener(setupFragment, 1));
                        }
                    }
                    AudioSetupBinding optionsBinding3 = setupFragment.audioViews;
                    if (optionsBinding3 != null) {
                        CheckBox firstCheckBox = optionsBinding3.firstCheckBox;
                        if (firstCheckBox != null) {
                            firstCheckBox.setOnCheckedChangeListener(new CheckChangeListener(setupFragment, 0));
                        }
                    }
                    AudioSetupBinding optionsBinding4 = setupFragment.audioViews;
                    if (optionsBinding4 != null) {
                        CheckBox secondCheckBox = optionsBinding4.secondCheckBox;
                        if (secondCheckBox != null) {
                            secondCheckBox.setOnCheckedChangeListener(new CheckChangeListener(setupFragment, 1));
                        }
                    }
                    AudioSetupBinding optionsBinding5 = setupFragment.audioViews;
                    if (optionsBinding5 != null) {
                        FrameLayout firstOption = optionsBinding5.firstOption;
                        if (firstOption != null) {
                            firstOption.setOnClickListener(new SetupClickListener(setupFragment, 2));
                        }
                    }
                    AudioSetupBinding optionsBinding6 = setupFragment.audioViews;
                    if (optionsBinding6 != null) {
                        FrameLayout secondOption = optionsBinding6.secondOption;
                        if (secondOption != null) {
                            secondOption.setOnClickListener(new SetupClickListener(setupFragment, 3));
                        }
                    }
                    AudioSetupBinding optionsBinding7 = setupFragment.audioViews;
                    if (optionsBinding7 != null) {
                        FrameLayout thirdOption = optionsBinding7.thirdOption;
                        if (thirdOption != null) {
                            thirdOption.setOnClickListener(new SetupClickListener(setupFragment, 4));
                        }
                    }
                    setupFragment.getViewModel().screenEvents.observe(
                            setupFragment.getViewLifecycleOwner(),
                            new ObserverAdapter(16, new SetupObserver(setupFragment, 0)));
                    // Screen events and setup state are observed with the same adapter code and
                    // are told apart by SetupObserver index 0 or 1.
                    setupFragment.getViewModel().setupState.observe(
                            setupFragment.getViewLifecycleOwner(),
                            new ObserverAdapter(16, new SetupObserver(setupFragment, 1)));
                    MediaPlayer mediaPlayer = SoundPlayer.player;
                    Context applicationContext = setupFragment.requireContext().getApplicationContext();
                    // The haptic sound resource is played with the application context rather than
                    // the fragment's own context.
                    SoundPlayer.play(R.raw.haptic_feedback, applicationContext);
                    CoroutineLauncher.launch(
                            LifecycleOwnerKt.getLifecycleScope(setupFragment), null, null,
                            new SetupLaunchBlock(setupFragment, null), 3);
                }
                return;
            default:
                PermissionFragment permissionFragment = (PermissionFragment) first;
                FrameLayout frameLayout4 = (FrameLayout) second;
                // The default case builds the permission screen. The kinds handled above are 19,
                // 20 and 21, and every other kind lands here.
                int permissionState = PermissionFragment.INITIAL_STATE;
                permissionFragment.binding = PermissionBinding.bind(view);
                frameLayout4.removeAllViews();
                PermissionBinding permissionBinding = permissionFragment.binding;
                frameLayout4.addView(permissionBinding == null ? null : permissionBinding.getRoot());
                if (permissionFragment.isAdded()) {
                    PermissionBinding permissionBinding2 = permissionFragment.binding;
                    if (permissionBinding2 != null) {
                        LinearLayout root3 = permissionBinding2.ctaContainer;
                        if (root3 != null) {
                            root3.setBackgroundResource(0);
                        }
                    }
                    final LottieDrawable layoutScope2 = new LottieDrawable();
                    LottieCompositionFactory.fromRawRes(permissionFragment.getActivity(), R.raw.onboarding_cta)
                            .addListener(layoutScope2::setComposition);
                    PermissionBinding permissionBinding3 = permissionFragment.binding;
                    if (permissionBinding3 != null) {
                        LottieAnimationView lottieAnimationView3 = permissionBinding3.ctaAnimation;
                        if (lottieAnimationView3 != null) {
                            lottieAnimationView3.setVisibility(View.VISIBLE);
                            lottieAnimationView3.setImageDrawable(layoutScope2);
                        }
                    }
                    PermissionType permissionType = permissionFragment.permissionType;
                    // With no permission type, no permission job is registered, no screen event is
                    // logged, and the title becomes a single space.
                    if (permissionType != null) {
                        // LOCATION registers with callback index 1 and stores the job as
                        // locationJob. Any other non-null type registers with index 0 and stores
                        // it as notificationJob.
                        if (permissionType == PermissionType.LOCATION) {
                            List permissions = LocationPermissions.PERMISSIONS;
                            permissionFragment.locationJob = LocationPermissions.register(
                                    LifecycleOwnerKt.getLifecycleScope(permissionFragment),
                                    permissionFragment.getViewLifecycleOwner(),
                                    new PermissionResultCallback(permissionFragment, 1));
                        } else {
                            List permissions = LocationPermissions.PERMISSIONS;
                            permissionFragment.notificationJob = LocationPermissions.register(
                                    LifecycleOwnerKt.getLifecycleScope(permissionFragment),
                                    permissionFragment.getViewLifecycleOwner(),
                                    new PermissionResultCallback(permissionFragment, 0));
                        }
                    }
                    PermissionBinding permissionBinding4 = permissionFragment.binding;
                    if (permissionBinding4 != null) {
                        LinearLayout root4 = permissionBinding4.ctaContainer;
                        if (root4 != null) {
                            root4.setOnClickListener(new PermissionClickListener(permissionFragment, 0));
                        }
                    }
                    PermissionBinding permissionBinding5 = permissionFragment.binding;
                    if (permissionBinding5 != null) {
                        TextView textView2 = permissionBinding5.skipButton;
                        if (textView2 != null) {
                            textView2.setOnClickListener(new PermissionClickListener(permissionFragment, 1));
                        }
                    }
                    PermissionType shownType = permissionFragment.permissionType;
                    int titleIndex = -1;
                    int shownIndex;
                    if (shownType == null) {
                        shownIndex = -1;
                    } else {
                        // The switch map turns the enum's ordinal into a branch number: 1 for
                        // location, 2 for notification.
                        shownIndex = PermissionTypeSwitchMap.$SwitchMap$jaltetix$PermissionType[shownType.ordinal()];
                    }
                    // -1 (no type) logs nothing. Any mapped value other than 1 or 2 throws
                    // NoWhenBranchMatchedException before the title is set and before screen
                    // events are observed.
                    if (shownIndex != -1) {
                        if (shownIndex != 1) {
                            if (shownIndex != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            PermissionViewModel.logEvent(permissionFragment.getViewModel(), "Onboarding_NotifScreen_shown");
                        } else {
                            PermissionViewModel.logEvent(permissionFragment.getViewModel(), "Onboarding_LocationScreen_shown");
                        }
                    }
                    PermissionBinding permissionBinding6 = permissionFragment.binding;
                    if (permissionBinding6 != null) {
                        TextView textView3 = permissionBinding6.titleText;
                        if (textView3 != null) {
                            PermissionType titleType = permissionFragment.permissionType;
                            if (titleType != null) {
                                titleIndex = PermissionTypeSwitchMap.$SwitchMap$jaltetix$PermissionType[titleType.ordinal()];
                            }
                            // Branch 1 shows the location title and branch 2 the notification
                            // title. Any other index, including -1 for a null type, shows a single
                            // space.
                            textView3.setText(titleIndex != 1
                                    ? titleIndex != 2 ? " " : permissionFragment.getString(R.string.notification_screen_title_v2)
                                    : permissionFragment.getString(R.string.location_screen_title_v1));
                        }
                    }
                    // Screen events go to case 29 of the function dispatcher, which receives the
                    // fragment.
                    permissionFragment.getViewModel().screenEvents.observe(
                            permissionFragment.getViewLifecycleOwner(),
                            new ObserverAdapter(
                                    18, new DispatchFunction2(permissionFragment, 29)));
                    return;
                }
                return;
        }
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled;
        // Casts first to the settings activity and second to the launcher preferences.
        SettingsActivity settingsActivity = (SettingsActivity) this.first;
        LauncherPrefs prefs = (LauncherPrefs) this.second;
        int activityState = SettingsActivity.z;
        int itemId = menuItem.getItemId();
        // Changing the default home changes no preference, but it still reaches the call at the
        // end and reports the click as handled.
        if (itemId == R.id.action_change_default_home) {
            handled = true;
        } else if (itemId != R.id.action_toggle_fools) {
            return false;
        } else {
            // The suppress flag is raised only around this single write and lowered right after
            // it.
            prefs.suppressChangeEvents = true;
            KProperty[] properties = LauncherPrefs.PROPERTIES;
            KProperty property = properties[113];
            PrefDelegate delegate = prefs.foolsModeDelegate;
            // Reads the current boolean and writes its negation through the same property entry.
            // Example: false becomes true.
            boolean toggled = !(Boolean) delegate.getValue(property);
            delegate.setValue(properties[113], toggled);
            prefs.suppressChangeEvents = false;
            handled = true;
        }
        // Runs for both handled items with the same string argument.
        settingsActivity.y.g("show_chooser_method");
        return handled;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        // first is the ad model. second is an optional listener that is also told about the event.
        AdModel adModel = (AdModel) this.first;
        OnPaidEventListener onPaidEventListener = (OnPaidEventListener) this.second;
        LinkedHashMap linkedHashMap = AdManagerHelper.cache;
        Lazy lazyLogger = AnalyticsLogger.lazyInstance;
        String adUnitId = adModel.adUnitId;
        long valueMicros = adValue.getValueMicros();
        RemoteSettings remoteSettings = RemoteSettings.INSTANCE;
        ConfigValues configValues = RemoteSettings.getValues();
        HashMap values = configValues.values;
        ConfigValue configValue;
        // A null values map is treated the same as a missing key.
        if (values != null) {
            configValue = (ConfigValue) values.get("display_impression_tracking_revenue_multiplier");
        } else {
            configValue = null;
        }
        double multiplier;
        // A missing key, or a stored value that fails to parse as a double
        // (IllegalArgumentException), falls back to the defaults' value and reports the key as
        // missing.
        try {
            if (configValue != null) {
                multiplier = ((StoredConfigValue) configValue).asDouble();
            } else {
                multiplier = RemoteConfigDefaults.getInstance().getDefaultValue();
                RemoteConfigDefaults.getInstance().missingKeyReporter.report("display_impression_tracking_revenue_multiplier");
            }
        } catch (IllegalArgumentException unused) {
            multiplier = RemoteConfigDefaults.getInstance().getDefaultValue();
            RemoteConfigDefaults.getInstance().missingKeyReporter.report("display_impression_tracking_revenue_multiplier");
        }
        // A multiplier of zero or below leaves the raw micros unchanged. Example: 2,000,000 micros
        // times 1.5 gives 3,000,000.0, and with a multiplier of 0 the revenue stays 2,000,000.
        double revenue = multiplier > 0.0d ? valueMicros * multiplier : valueMicros;
        int precisionType = adValue.getPrecisionType();
        String currencyCode = adValue.getCurrencyCode();
        String adSource = adModel.adSource;
        AnalyticsLogger.getInstance();
        // The revenue report runs in a coroutine on the banner helper's scope. The forwarded
        // listener below is called right after the launch, without waiting for the report.
        CoroutineLauncher.launch(
                AdBannerHelper.scope, null, null,
                new AdRevenueReport(adUnitId, currencyCode, revenue, precisionType, adSource, null), 3);
        // second may be null, in which case the event is only reported here.
        if (onPaidEventListener != null) {
            onPaidEventListener.onPaidEvent(adValue);
        }
    }

    @Override // ch.android.launcher.predictions.AppPredictorCompat.Callback
    public final void onTargetsAvailable(List list) {
        // Ignores kind and passes the targets list unchanged, along with the manager and client
        // held in first and second.
        PredictionUiStateManager.a((PredictionUiStateManager) this.first,
                                              (PredictionUiStateManager.Client) this.second, list);
    }

    @Override // com.android.launcher3.icons.IconCache.ItemInfoUpdateReceiver
    public final void reapplyItemInfo(ItemInfoWithIcon itemInfoWithIcon) {
        switch (this.kind) {
            // Kind 5 passes the folder icon and its text view, with the updated item, to the
            // folder's static handler. Any other kind takes the wizard row path.
            case 5:
                FolderIcon.a((FolderIcon) this.first, (BubbleTextView) this.second,
                                     itemInfoWithIcon);
                return;
            default:
                // The body of the wizard row's icon callback: the row draws its item's icon again.
                AppSelectionWizardAdapter.ViewHolder holder = (AppSelectionWizardAdapter.ViewHolder) this.first;
                holder.drawAppIcon((ItemInfoWithIcon) this.second, holder.itemView.getContext());
                return;
        }
    }

    @Override // jaltetix.TaskContinuation
    public final Object then(Task task) {
        int kind = this.kind;
        // Kind 13 transforms the finished task's result with the type and the repository options,
        // then wraps it in an already completed Task. If the task failed, getResult throws.
        if (kind == 13) {
            TypedRepository repository = (TypedRepository) this.first;
            ResultType type = (ResultType) this.second;
            Object result = ((ResultMapper) task.getResult()).transform(type, repository.options);
            return Tasks.forResult(result);
        } else if (kind == 14) {
            PendingRegistry registry = (PendingRegistry) this.first;
            String key = (String) this.second;
            // Removes the key under the registry's monitor, so the removal is serialized with any
            // other code that locks the registry.
            synchronized (registry) {
                registry.pending.remove(key);
            }
            // Returning the same task passes its outcome, success or failure, through to the next
            // step of the chain.
            return task;
        } else if (kind == 15) {
            ConfigFetcher configFetcher = (ConfigFetcher) this.first;
            Date date = (Date) this.second;
            int[] backoffDurations = ConfigFetcher.BACKOFF_DURATIONS;
            // A success stores status -1 and the time from the captured date, not the time the
            // task completed. Both writes share one editor and the shared lock.
            if (task.isSuccessful()) {
                FetchStore fetchStore = configFetcher.fetchStore;
                synchronized (fetchStore.lock) {
                    fetchStore.prefs.edit().putInt("last_fetch_status", -1).putLong(
                            "last_fetch_time_in_millis", date.getTime()).apply();
                }
            } else {
                Exception exception = task.getException();
                if (exception != null) {
                    // A throttled failure stores status 2 and any other exception stores 1. A
                    // failed task with no exception, as when it was cancelled, writes nothing.
                    if (exception instanceof ThrottledFetchException) {
                        FetchStore fetchStore2 = configFetcher.fetchStore;
                        synchronized (fetchStore2.lock) {
                            fetchStore2.prefs.edit().putInt("last_fetch_status", 2).apply();
                        }
                    } else {
                        FetchStore fetchStore3 = configFetcher.fetchStore;
                        synchronized (fetchStore3.lock) {
                            fetchStore3.prefs.edit().putInt("last_fetch_status", 1).apply();
                        }
                    }
                }
            }
            return task;
        } else if (kind != 16) {
            ConnectionHandler connectionHandler = (ConnectionHandler) this.first;
            Task connectionTask = (Task) this.second;
            int[] retryDurations = ConnectionHandler.BACKOFF_DURATIONS;
            HttpURLConnection httpURLConnection = null;
            Integer responseStatus = null;
            int responseCode;
            try {
                // A failed connection task is turned into an IOException, so it takes the catch
                // path with no status code and with isInFlight never set.
                if (!connectionTask.isSuccessful()) {
                    Exception exception = connectionTask.getException();
                    throw new IOException(exception);
                }
                synchronized (connectionHandler) {
                    // The connection counts as in flight only once the task has succeeded.
                    connectionHandler.isInFlight = true;
                }
                httpURLConnection = (HttpURLConnection) connectionTask.getResult();
                responseCode = httpURLConnection.getResponseCode();
                responseStatus = responseCode;
                // On a 200 the retry budget is reset to 8, the realtime backoff is cleared, and
                // the stream is opened and listened to. When listen returns, control falls through
                // to the cleanup after the try.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    synchronized (connectionHandler) {
                        connectionHandler.retriesRemaining = 8;
                    }
                    connectionHandler.metadata.setRealtimeBackoff(0, FetchStore.NO_BACKOFF_TIME);
                    connectionHandler.openStream(httpURLConnection).listen();
                }
            } catch (IOException unused) {
                // The connection is closed and isInFlight cleared on every exit path before the
                // decision about retrying. Example: a failed task leaves responseStatus null, so
                // the attempt is retryable, its failure time is recorded, and a reconnect waits
                // for the backoff.
                ConnectionHandler.closeConnection(httpURLConnection);
                synchronized (connectionHandler) {
                    connectionHandler.isInFlight = false;
                }
                // A missing status code is treated like a retryable failure.
                boolean retryable = true;
                if (responseStatus != null && !ConnectionHandler.isRetryableErrorCode(responseStatus)) {
                    retryable = false;
                }
                if (retryable) {
                    long currentTimeMillis = System.currentTimeMillis();
                    connectionHandler.recordFailedConnectionTime(new Date(currentTimeMillis));
                }
                // Reached only with a non-null status that is not retryable. A 403 takes its
                // message from the server's error stream, and any other code gets the formatted
                // text with the code. The errors are then propagated instead of retried.
                if (!retryable && responseStatus.intValue() != 200) {
                    String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseStatus);
                    String message = responseStatus.intValue() == 403 ? ConnectionHandler.parseForbiddenErrorMessage(httpURLConnection.getErrorStream()) : format;
                    int intValue = responseStatus;
                    FailureReason failureReason = FailureReason.UNKNOWN;
                    new FetchFailure(intValue, message, 0);
                    connectionHandler.propagateErrors();
                } else {
                    connectionHandler.retryWhenBackoffEnds();
                }
                return Tasks.forResult(null);
            } catch (Throwable th) {
                // Any other throwable goes through the same cleanup and retry decision, then is
                // rethrown, so the continuation's task fails with it.
                ConnectionHandler.closeConnection(httpURLConnection);
                synchronized (connectionHandler) {
                    connectionHandler.isInFlight = false;
                }
                boolean retryable = true;
                if (responseStatus != null && !ConnectionHandler.isRetryableErrorCode(responseStatus)) {
                    retryable = false;
                }
                if (retryable) {
                    long currentTimeMillis = System.currentTimeMillis();
                    connectionHandler.recordFailedConnectionTime(new Date(currentTimeMillis));
                }
                if (!retryable && responseStatus.intValue() != 200) {
                    String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseStatus);
                    String message = responseStatus.intValue() == 403 ? ConnectionHandler.parseForbiddenErrorMessage(httpURLConnection.getErrorStream()) : format;
                    int intValue = responseStatus;
                    FailureReason failureReason = FailureReason.UNKNOWN;
                    new FetchFailure(intValue, message, 0);
                    connectionHandler.propagateErrors();
                } else {
                    connectionHandler.retryWhenBackoffEnds();
                }
                throw th;
            }
            // The normal path also closes the connection and clears the flag, whatever the status
            // code.
            ConnectionHandler.closeConnection(httpURLConnection);
            synchronized (connectionHandler) {
                connectionHandler.isInFlight = false;
            }
            // Here the decision uses the received code. A retryable code records the failure time.
            // A 200 can never reach the error branch, so after its stream ends the handler always
            // waits for the backoff and reconnects.
            boolean retryable = ConnectionHandler.isRetryableErrorCode(responseCode);
            if (retryable) {
                long currentTimeMillis = System.currentTimeMillis();
                connectionHandler.recordFailedConnectionTime(new Date(currentTimeMillis));
            }
            // Example: a 403 that is not retryable builds its message from the error stream and
            // propagates errors. A retryable code goes on to retryWhenBackoffEnds instead.
            if (!retryable && responseCode != HttpURLConnection.HTTP_OK) {
                String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseStatus);
                String message = responseCode == HttpURLConnection.HTTP_FORBIDDEN ? ConnectionHandler.parseForbiddenErrorMessage(httpURLConnection.getErrorStream()) : format;
                FailureReason failureReason = FailureReason.UNKNOWN;
                new FetchFailure(responseCode, message, 0);
                connectionHandler.propagateErrors();
                return Tasks.forResult(null);
            }
            connectionHandler.retryWhenBackoffEnds();
            return Tasks.forResult(null);
        } else {
            // Kind 16 starts a fetch with 0L, the finished task and the captured map, and returns
            // the fetch's own task so the chain continues with it.
            ConfigFetcher configFetcher2 = (ConfigFetcher) this.first;
            Map map = (Map) this.second;
            int[] backoffDurations = ConfigFetcher.BACKOFF_DURATIONS;
            return configFetcher2.fetch(0L, task, map);
        }
    }

    @Override // androidx.window.extensions.core.util.function.Predicate
    public final boolean test(Object windowMetrics) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // kind 1 tests a placeholder rule. Any other kind tests a pair rule. Both are the
            // embedding adapter's predicates: the rule's check of the parent window's metrics (the
            // context is not needed by the window library in use).
            case 1:
                return ((SplitPlaceholderRule) first).checkParentMetrics((WindowMetrics) windowMetrics);
            default:
                return ((SplitPairRule) first).checkParentMetrics((WindowMetrics) windowMetrics);
        }
    }

    @Override // com.mapbox.bindgen.Expected.Action
    public final void run(Object value) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // The runtime type of value depends on the kind: kinds 23 and 24 expect a Value, and any
        // other kind expects a List. A mismatch fails the cast.
        switch (kind) {
            case 23:
                MapboxMap.h((FeatureStateCallback) first, (TypedFeaturesetDescriptor) second, (Value) value);
                return;
            case 24:
                MapboxMap.q((FeatureStateCallback) first, (FeaturesetFeature) second, (Value) value);
                return;
            default:
                MapboxMap.t((QueryRenderedFeaturesetFeaturesCallback) first,
                            (TypedFeaturesetDescriptor) second, (List) value);
                return;
        }
    }

    @Override // jaltetix.ValueMapper
    public final Object invoke(Object column) {
        // kind 2 (written from MatrixAnswerAdapter's column click): the row takes the column and
        // folds, the next row still without a column expands, and the adapter reports its rows.
        MatrixAnswerAdapter adapter = (MatrixAnswerAdapter) this.first;
        MatrixAnswerItem item = (MatrixAnswerItem) this.third;
        // The holder's bounds-change animation is set up before the item's fields change and
        // before the row is notified.
        MatrixAnswerAdapter.animateBoundsChange(adapter, (MatrixAnswerViewHolder) this.second);
        item.selectedColumn = (MatrixColumn) column;
        item.expanded = false;
        // If the item is missing from the list, position is -1, and the search below then starts
        // from the first row.
        int position = adapter.items.indexOf(item);
        adapter.notifyItemChanged(position);
        // Only rows after the chosen one are scanned, and the break expands at most one of them:
        // the first that has no column yet. If every later row already has a column, none expands.
        for (MatrixAnswerItem next : adapter.items.subList(position + 1, adapter.items.size())) {
            if (next.selectedColumn == null) {
                adapter.expandItem(next);
                break;
            }
        }
        // The data-set callback is optional and runs after any expansion, once per selection.
        if (adapter.onDataSetReady != null) {
            adapter.onDataSetReady.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * A single adapter implements many callback interfaces, with `target` holding the object each
 * callback works on and `kind`, fixed at construction, choosing the branch in those methods that
 * serve several uses. The callbacks include grouping cursor rows into a map, encoding a session
 * event to bytes, backfilling index entries collection by collection, laying out views from window
 * insets, and setting up screens after async inflation. Others cover swipe-to-refresh reloads,
 * canvas child drawing and Task continuations. Methods with a single use here ignore `kind` and
 * cast `target` directly, so a target of the wrong type fails with a ClassCastException only when
 * that callback runs.
 */
package jaltetix;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Continuation;
import com.google.firebase.encoders.EncodingException;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.launcher3.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welrovan.android.radarhome.domain.models.LastLocation;
import com.welrovan.android.radarhome.presentation.customview.AppLineChart;
import com.welrovan.android.radarhome.presentation.splash.ui.WelcomeOnBoardingScreen;
import com.welrovan.android.radarhome.presentation.ui.locationonboarding.activity.AudioBasedLocationOnboardingActivity;
import com.welrovan.android.radarhome.presentation.ui.navigation.NavigationActivity;
import com.welrovan.android.webview.WebViewActivity;
import com.mapbox.common.OfflineSwitchObserver;
import com.mapbox.common.location.GoogleDeviceLocationProvider;
import com.mapbox.common.module.MapboxHttpClient;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class CallbackAdapter implements Mapper, AccessibilityViewCommand, CanvasCompat.CanvasOperation, ProviderCallback, Continuation, ValueSupplier, CanvasDrawer, StatusListener, Measurer, AsyncLayoutInflater.OnInflateFinishedListener, SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy, OnApplyWindowInsetsListener, OnFailureListener, OfflineSwitchObserver {
    /**
     * Selects the branch inside multi-use callbacks; any value that no case matches takes the
     * `default` branch of that method.
     */
    public final int kind;
    /**
     * Its required type depends on the method called and on `kind`: `apply` with kind 2 needs a
     * Map, while `onRefresh` with kind 19 needs a WeatherScreenFragment.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Task map(Object obj) {
        // The argument is ignored; the returned Task is already complete and holds `target` cast
        // to Owner, and the cast is checked on every call.
        return Tasks.forResult((Owner) this.target);
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 2 fills the Map held as target from a cursor; every other kind encodes a session
        // event and returns its bytes.
        switch (this.kind) {
            case 2:
                Map table = (Map) this.target;
                Cursor cursor = (Cursor) obj;
                // Every remaining row is read, with column 0 as the id and columns 1 and 2 as the
                // pair's strings; rows with ids 7, 7, 9 leave the map with two entries, where id
                // 7's set got two adds and id 9's set got one.
                while (cursor.moveToNext()) {
                    long docId = cursor.getLong(0);
                    Set<KeyValuePair> keyValuePairs = (Set) table.get(Long.valueOf(docId));
                    // Only the first row seen for an id creates its set, and later rows for that
                    // id add to the same set.
                    if (keyValuePairs == null) {
                        keyValuePairs = new HashSet<>();
                        table.put(Long.valueOf(docId), keyValuePairs);
                    }
                    keyValuePairs.add(new KeyValuePair(cursor.getString(1), cursor.getString(2)));
                }
                // The result lives in the Map held as target, so callers read it there and not
                // from the return value.
                return null;
            default:
                SessionEncoder sessionEventEncoder = (SessionEncoder) this.target;
                SessionEvent sessionEvent = (SessionEvent) obj;
                sessionEventEncoder.getClass();
                // The event is encoded to JSON first, then to bytes with the charset held by
                // CharsetHolder.
                // SESSION_EVENT_ENCODER is the JSON data encoder of SessionEventEncoder: its fields are
                // written through the JSON writer (nulls skipped; a type with no encoder fails).
                StringWriter json = new StringWriter();
                // Only SessionEvent is registered, so any nested value whose type has no encoder
                // reaches the fallback lambda below, which names that type in its exception.
                HashMap encoders = new HashMap();
                encoders.put(SessionEvent.class, SessionEventEncoder.INSTANCE);
                JsonValueWriter jsonWriter = new JsonValueWriter(json, encoders, new HashMap(), (Yf0) (value, context) -> {
                    throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName(), null);
                }, true);
                try {
                    // The flush pushes anything the JSON writer still buffers into the
                    // StringWriter; without it, `toString` below could return incomplete JSON.
                    jsonWriter.writeValue(sessionEvent);
                    jsonWriter.writer.flush();
                } catch (IOException ignored) {
                    // A StringWriter does not fail.
                }
                String jsonString = json.toString();
                Intrinsics.checkNotNullExpressionValue(jsonString, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                sessionEvent.eventType.name();
                // The bytes depend on the charset in CharsetHolder, so changing that charset
                // changes the output bytes for the same JSON text.
                byte[] bytes = jsonString.getBytes(CharsetHolder.charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                return bytes;
        }
    }

    @Override
    public final void handle(LocalSubscriber analyticsConnectorDeferred) {
        // Kind 6 stores a Crashlytics state; every other kind registers the target with the
        // "firebase" namespace and starts a fetch.
        switch (this.kind) {
            case 6:
                CrashlyticsHolder holder = (CrashlyticsHolder) this.target;
                holder.getClass();
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                CrashlyticsState crashlyticsState = (CrashlyticsState) analyticsConnectorDeferred.get();
                // `set` replaces any state stored earlier, so the latest deferred value wins.
                holder.state.set(crashlyticsState);
                return;
            default:
                Registrar registrar = (Registrar) this.target;
                // The registrar joins the holder's subscriber set before the fetch starts, and the
                // success listener added below receives the holder, the task and the registrar and
                // runs on the holder's own executor.
                ComponentHolder eventDeliveryCoordinator = ((ConfigComponent) analyticsConnectorDeferred.get()).forNamespace("firebase").componentHolder;
                ((Set) eventDeliveryCoordinator.subscribers).add(registrar);
                Task task = ((ConfigFetcher) eventDeliveryCoordinator.fetcher).fetch();
                Executor executor = (Executor) eventDeliveryCoordinator.executor;
                task.addOnSuccessListener(executor, new TaskListenerAdapter(eventDeliveryCoordinator, task, 11, registrar));
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                return;
        }
    }

    @Override
    public final Object get() {
        // Collections are processed in the order `nextCollectionToUpdate` gives them, until the
        // budget `maxDocumentsToProcess` is spent, no collection is left, or a collection comes
        // back a second time. The return value is the number of documents handled. With a budget
        // of 50, where collection A yields 20 documents and B yields 30, remaining goes 50 → 30 →
        // 0 and the result is 50.
        BackfillState backfillState = (BackfillState) this.target;
        InstanceProvider indexStoreProvider = backfillState.indexStoreProvider;
        CollectionIndexStore indexStore = (CollectionIndexStore) indexStoreProvider.get();
        HashSet processedCollections = new HashSet<>();
        int remaining;
        int maxToProcess = remaining = backfillState.maxDocumentsToProcess;
        while (remaining > 0) {
            String collection = indexStore.nextCollectionToUpdate();
            // A repeated name ends the loop, so each collection is handled at most once per call,
            // even while budget remains.
            if (collection == null || processedCollections.contains(collection)) {
                break;
            }
            DebugLog.debug("IndexBackfiller", "Processing collection: %s", collection);
            // The providers are asked again for each collection rather than reusing the store
            // fetched above.
            CollectionIndexStore store = (CollectionIndexStore) indexStoreProvider.get();
            DocumentLookup lookup = (DocumentLookup) backfillState.documentsProvider.get();
            ReadOffset startOffset = store.getMinOffset(collection);
            // Remote documents are read from the collection's stored offset, limited to the budget
            // still left.
            Map documents = lookup.remoteDocuments.getAll(collection, startOffset, remaining);
            Map overlays;
            // Overlays fill only the budget the documents left unused: with 10 remaining and 7
            // documents read, at most 3 overlays are requested, starting from the stored offset's
            // batch id; when the documents use the whole budget, no overlays are read.
            if (remaining - documents.size() > 0) {
                int startBatchId = startOffset.largestBatchId;
                int overlayCount = remaining - documents.size();
                overlays = lookup.overlayCache.getOverlays(startBatchId, overlayCount, collection);
            } else {
                overlays = new HashMap<>();
            }
            // Stays -1 when there are no overlays, so the new offset at the bottom keeps the
            // starting batch id.
            int largestBatchId = -1;
            for (OverlayEntry overlay : (Collection<OverlayEntry>) overlays.values()) {
                // An overlay whose key was not read above adds its document: a PatchChange loads
                // the remote document, while any other change uses an invalid-document placeholder
                // for that key.
                if (!documents.containsKey(overlay.change.key)) {
                    PendingChange change = overlay.change;
                    DocKey key = change.key;
                    documents.put(key, change instanceof PatchChange ? lookup.remoteDocuments.get(key) : MutableDoc.newInvalidDocument(key));
                }
                largestBatchId = Math.max(largestBatchId, overlay.largestBatchId);
            }
            lookup.populateOverlays(overlays, documents.keySet());
            // Overlays are attached for every key first, then the final document views are
            // computed and paired with the largest overlay batch id.
            LookupResult result = LookupResult.of(largestBatchId, lookup.computeViews(Collections.emptySet(), documents, overlays));
            SortedDocMap changedDocuments = result.documents;
            // Index entries are written before the collection's offset is advanced further down,
            // so the stored offset moves only after its documents' entries are updated.
            store.updateIndexEntries(changedDocuments);
            Iterator iterator = changedDocuments.iterator();
            // The offset starts at the stored one and is replaced only by a document offset that
            // `compareWith` ranks higher, so it cannot move backwards.
            ReadOffset maxOffset = startOffset;
            while (iterator.hasNext()) {
                MutableDoc document = (MutableDoc) ((Map.Entry) iterator.next()).getValue();
                Version readTime = document.readTime;
                ReadOffset documentOffset = new ReadOffset(readTime, document.key, -1);
                if (documentOffset.compareWith(maxOffset) > 0) {
                    maxOffset = documentOffset;
                }
            }
            Object[] logArgs = new Object[1];
            Version maxReadTime = maxOffset.readTime;
            int startBatchId = startOffset.largestBatchId;
            // With a starting batch id of 4 and overlays up to batch 7 the new offset gets 7; with
            // no overlays it is max(-1, 4) = 4.
            int maxBatchId = Math.max(result.batchId, startBatchId);
            ReadOffset newOffset = new ReadOffset(maxReadTime, maxOffset.documentKey, maxBatchId);
            logArgs[0] = newOffset;
            DebugLog.debug("IndexBackfiller", "Updating offset: %s", logArgs);
            store.updateCollectionGroup(collection, newOffset);
            // The budget shrinks by the number of documents actually produced for this collection.
            remaining -= changedDocuments.size();
            processedCollections.add(collection);
        }
        return maxToProcess - remaining;
    }

    @Override
    public final float measure(MeasureSubject dataSource, MeasureContext chartProvider) {
        AppLineChart chart = (AppLineChart) this.target;
        // Both arguments are ignored; the value is the current minimum of the chart's left axis.
        return chart.getAxisLeft().getAxisMinimum();
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // All branches read the system-bar insets and return CONSUMED, so the insets are not
        // passed on to child views.
        switch (this.kind) {
            case 23:
                RadarHomeFragment fragment = (RadarHomeFragment) this.target;
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                Rect bounds = new Rect();
                Window window = fragment.requireActivity().getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
                window.getDecorView().getWindowVisibleDisplayFrame(bounds);
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(0, insets.top, 0, 0);
                // Fresh match-parent params replace the alert view's own, so any other margins it
                // had are dropped; a top inset of 63 px places it 63 px down.
                fragment.getBinding().alertView.getRoot().setLayoutParams(layoutParams);
                insets.toString();
                String className = HashUtils.extractClassName(Thread.currentThread().getStackTrace()[2], "getClassName(...)", '.');
                return WindowInsetsCompat.CONSUMED;
            case 25:
                NavigationActivity navigationActivity = (NavigationActivity) this.target;
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
                Insets statusbarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                Intrinsics.checkNotNullExpressionValue(statusbarInsets, "getInsets(...)");
                Rect bounds2 = new Rect();
                navigationActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(bounds2);
                // When the top inset is 0, both views keep their existing padding.
                if (statusbarInsets.top != 0) {
                    View titleLayout = ((ActivityNavigationBinding) navigationActivity.getBinding()).headerLayout.titleLayout;
                    Intrinsics.checkNotNullExpressionValue(titleLayout, "titleLayout");
                    // The top padding is the inset plus 16 dp in pixels at the system density: an
                    // inset of 72 px at density 2.625 gives 72 + 42 = 114 px.
                    int topPadding = statusbarInsets.top + (int) (16 * Resources.getSystem().getDisplayMetrics().density);
                    titleLayout.setPadding(titleLayout.getPaddingLeft(), topPadding, titleLayout.getPaddingRight(), titleLayout.getPaddingBottom());
                    View headerRoot = ((ActivityNavigationBinding) navigationActivity.getBinding()).headerLayout.getRoot();
                    Intrinsics.checkNotNullExpressionValue(headerRoot, "getRoot(...)");
                    int headerBottom = statusbarInsets.bottom;
                    // Only the bottom padding changes, taking the bottom system-bar inset.
                    headerRoot.setPadding(headerRoot.getPaddingLeft(), headerRoot.getPaddingTop(), headerRoot.getPaddingRight(), headerBottom);
                }
                return WindowInsetsCompat.CONSUMED;
            default:
                RadarBinding webViewBinding = (RadarBinding) this.target;
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
                Insets statusbarInsets2 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                Intrinsics.checkNotNullExpressionValue(statusbarInsets2, "getInsets(...)");
                ViewGroup.LayoutParams layoutParams2 = webViewBinding.topFrame.getLayoutParams();
                // The top frame becomes exactly as tall as the top system-bar inset, and the
                // root's bottom padding below takes the bottom inset.
                layoutParams2.height = statusbarInsets2.top;
                webViewBinding.topFrame.setLayoutParams(layoutParams2);
                View rootContainer = webViewBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(rootContainer, "rootContainer");
                int containerBottom = statusbarInsets2.bottom;
                rootContainer.setPadding(rootContainer.getPaddingLeft(), rootContainer.getPaddingTop(), rootContainer.getPaddingRight(), containerBottom);
                return WindowInsetsCompat.CONSUMED;
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        ForecastFragment forecastFragment = (ForecastFragment) this.target;
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The tab at position i takes the title of the adapter page at the same index, so i must
        // be a valid index into `pages`.
        tab.setText(forecastFragment.getPagerAdapter().pages.get(i).getPageTitle());
    }

    @Override
    public final void onFailure(Exception exc) {
        // The failure is handed, together with the provider held as target, to the provider's
        // static handler.
        GoogleDeviceLocationProvider.i((GoogleDeviceLocationProvider) this.target, exc);
    }

    @Override // androidx.asynclayoutinflater.view.AsyncLayoutInflater.OnInflateFinishedListener
    public final void onInflateFinished(View view, int i, ViewGroup viewGroup) {
        // Both branches bind the inflated view with DataBindingUtil and use its root as the
        // content view; if binding yields null, `setContentView` receives null.
        switch (this.kind) {
            case 18:
                WelcomeOnBoardingScreen screen = (WelcomeOnBoardingScreen) this.target;
                Intrinsics.checkNotNullParameter(view, "view");
                screen.binding = (WelcomeScreenBinding) DataBindingUtil.bind(view);
                WelcomeScreenBinding welcomeBinding = screen.binding;
                screen.setContentView(welcomeBinding != null ? welcomeBinding.getRoot() : null);
                screen.makeFullScreen();
                screen.getViewModel().events.observe(screen, new ObserverAdapter(12, new DispatchFunction2(screen, 22)));
                // The audio onboarding fragment is shown in the container unless the
                // "current_launcher_mode" preference, defaulting to "just_once", equals "always".
                if (!Intrinsics.areEqual(screen.getViewModel().getPreferences().getString("current_launcher_mode", "just_once"), "always")) {
                    WelcomeScreenBinding currentBinding = screen.binding;
                    if (currentBinding != null) {
                        FrameLayout container = currentBinding.container;
                        if (container != null) {
                            int containerId = container.getId();
                            FragmentManager supportFragmentManager = screen.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                            LayerUtils.showFragment(supportFragmentManager, containerId, new AudioOnboardingFragment(), true, 24);
                        }
                    }
                }
                return;
            default:
                AudioBasedLocationOnboardingActivity activity = (AudioBasedLocationOnboardingActivity) this.target;
                Intrinsics.checkNotNullParameter(view, "view");
                activity.binding = (ActivityAudioBasedLocationOnboardingBinding) DataBindingUtil.bind(view);
                // The step stays the done state only when `screenToShow` is "almost_done"; any
                // other value, null included, starts at the location permission step.
                OnboardingState step = OnboardingDoneState.INSTANCE;
                ViewDataBinding viewDataBinding = activity.binding;
                activity.setContentView(viewDataBinding != null ? viewDataBinding.getRoot() : null);
                PermissionViewModel viewModel = activity.getViewModel();
                if (!Intrinsics.areEqual(activity.screenToShow, "almost_done")) {
                    step = new PermissionStepState(PermissionType.LOCATION);
                }
                viewModel.getClass();
                // The step is shown from a coroutine in the view model's scope, so it is cancelled
                // when the view model is cleared.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ShowStepBlock(viewModel, step, null), 3);
                // Both observers are tied to the activity's lifecycle, so they receive values only
                // while it is active.
                activity.getViewModel().eventsLiveData.observe(activity, new ObserverAdapter(14, new OnboardingObserver(activity, 0)));
                activity.getViewModel().permissionResult.observe(activity, new ObserverAdapter(14, new OnboardingObserver(activity, 1)));
                ViewDataBinding viewDataBinding2 = activity.binding;
                View root = viewDataBinding2 != null ? viewDataBinding2.getRoot() : null;
                if (root != null) {
                    // The insets listener is installed only when binding produced a root view.
                    ViewCompat.setOnApplyWindowInsetsListener(root, new MultiCallback(18));
                }
                activity.getOnBackPressedDispatcher().addCallback(activity, new BackPressHandler(activity, 5));
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
                // The receiver is exported and listens for
                // system-dialog close broadcasts.
                activity.registerReceiver(activity.getBroadcastReceiver(), intentFilter, Context.RECEIVER_EXPORTED);
                return;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Every branch first reads the last known location; when it is null, nothing is refreshed.
        switch (this.kind) {
            case 19:
                WeatherScreenFragment weatherFragment = (WeatherScreenFragment) this.target;
                LastLocation weatherLocation = weatherFragment.locationViewModel.getValue().getLastLocation().getValue();
                if (weatherLocation != null) {
                    weatherFragment.getWeatherViewModel().refresh(weatherLocation, true);
                    return;
                }
                return;
            case 20:
                DailyForecastFragment dailyFragment = (DailyForecastFragment) this.target;
                LastLocation dailyLocation = dailyFragment.getSettingsViewModel().getLastLocation().getValue();
                if (dailyLocation != null) {
                    DailyForecastViewModel forecastViewModel = dailyFragment.getForecastViewModel();
                    forecastViewModel.getClass();
                    // The daily forecast reload runs in the view model's scope on its IO
                    // dispatcher instead of the caller's thread.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(forecastViewModel), forecastViewModel.dispatcher.ioDispatcher, null, new RefreshForecastBlock(forecastViewModel, dailyLocation, true, null), 2);
                    return;
                }
                return;
            default:
                HourlyForecastFragment hourlyFragment = (HourlyForecastFragment) this.target;
                LastLocation hourlyLocation = hourlyFragment.getAlertViewModel().getLastLocation().getValue();
                if (hourlyLocation != null) {
                    hourlyFragment.getHourlyViewModel().refresh(hourlyLocation, true);
                    return;
                }
                return;
        }
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // The accessibility command reports whatever `performClick` on the drag handle returns.
        return ((BottomSheetDragHandleView) this.target).performClick();
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        // Kind 4 draws a MaskableFrameLayout's children; every other kind draws a
        // NavigationView's.
        switch (this.kind) {
            case 4:
                drawChildren((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                drawChildren((NavigationView) this.target, canvas);
                return;
        }
    }

    @Override
    public final void statusChanged(boolean connected) {
        // Each connectivity change is handed, with the HTTP client held as target, to the client's
        // static handler.
        MapboxHttpClient.a((MapboxHttpClient) this.target, connected);
    }

    @Override
    public final Object then(Task taskResult) {
        try {
            // Kind 8 deletes a crash report file, 9 releases a latch, 10 calls a Callable for the
            // next Task, 11 runs a Runnable and returns a completed Task, and any other kind reads
            // a registration result bundle.
            switch (this.kind) {
                case 8:
                    ChartViewHolder viewHolder = (ChartViewHolder) this.target;
                    viewHolder.getClass();
                    // TRUE requires only a successful task; a failed file deletion still returns
                    // TRUE.
                    if (taskResult.isSuccessful()) {
                        CrashReportWithSession report = (CrashReportWithSession) taskResult.getResult();
                        String sessionId = report.sessionId;
                        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                        File reportFile = report.reportFile;
                        if (reportFile.delete()) {
                            reportFile.getPath();
                            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                        } else {
                            String path = reportFile.getPath();
                        }
                        return Boolean.TRUE;
                    }
                    Exception exception = taskResult.getException();
                    return Boolean.FALSE;
                case 9:
                    CountDownLatch latch = (CountDownLatch) this.target;
                    ExecutorService executorService = TaskAwaiter.CONTINUATION_EXECUTOR;
                    // Counting down releases anything waiting on the latch, whatever the task's
                    // outcome.
                    latch.countDown();
                    return null;
                case 10:
                    return (Task) ((Callable) this.target).call();
                case 11:
                    ((Runnable) this.target).run();
                    return Tasks.forResult(null);
                default:
                    RegistrationRpc rpc = (RegistrationRpc) this.target;
                    rpc.getClass();
                    // `getResult(IOException.class)` rethrows an IOException failure of the task
                    // as is.
                    Bundle bundle = (Bundle) taskResult.getResult(IOException.class);
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // The keys are tried in order: "registration_id", then "unregistered", then
                    // "error". An error of "RST" throws INSTANCE_ID_RESET, any other error text is
                    // thrown as the message, and a bundle with none of the three throws
                    // SERVICE_NOT_AVAILABLE.
                    String registrationId = bundle.getString("registration_id");
                    if (registrationId == null) {
                        registrationId = bundle.getString("unregistered");
                        if (registrationId == null) {
                            String error = bundle.getString("error");
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (error != null) {
                                throw new IOException(error);
                            }
                            bundle.toString();
                            Throwable th = new Throwable();
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return registrationId;
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as the IOExceptions above or one from the Callable, leave
            // the method unchanged instead of wrapped, so the continuation fails with the original
            // exception.
            throw sneakyThrow(thrown);
        }
    }

    // The views' own child drawing (their dispatchDraw), which their canvas operation wraps.
    private static void drawChildren(ViewGroup group, Canvas canvas) {
        // Each child is drawn with the canvas shifted to its left and top: a child at (10, 20)
        // draws at its own origin there. Save and restore undo the shift before the next child.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            canvas.save();
            canvas.translate(child.getLeft(), child.getTop());
            child.draw(canvas);
            canvas.restore();
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, and the call site infers T as RuntimeException, so the original
        // throwable is thrown as is; the return type only lets callers write `throw`.
        throw (T) thrown;
    }
}

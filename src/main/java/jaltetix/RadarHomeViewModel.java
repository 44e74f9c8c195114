/*
 * A view model for the radar home screen that exposes its state as LiveData and EventQueue fields.
 * Most exposed fields are the very object of their source field, so a value set on either reaches
 * observers of both. The constructor starts three jobs on the view model scope:
 * InstallTimeInitializer on the IO dispatcher, a collector of the global alert flow that feeds
 * DispatchFunction2 kind 23, and StateCollectorLambda. A separate coroutineScope on the IO
 * dispatcher lives until onCleared cancels it. The public methods post popups, failures, tab
 * changes, widget placements and analytics events.
 */
package jaltetix;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.view.Gravity;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.domain.models.LastLocation;
import com.welrovan.android.radarhome.presentation.models.FailureReason;
import com.welrovan.android.radarhome.presentation.models.LocationPopUiModel;
import com.welrovan.android.radarhome.presentation.models.Reason;

public final class RadarHomeViewModel extends AnalyticsLogger2 {

    public final Application application;
    public final CoroutineDispatcherProvider dispatcher;

    public static final int INITIAL_STATE = 0;
    /** The last place shown (DispatchFunction2 case 18 reads it; nothing constructs that kind, so it stays null). */
    public LastLocation lastLocation;
    public final MutableLiveData stateSource;
    /**
     * Like most paired fields below, stateLiveData is assigned the same object as its source in
     * the constructor, not a read-only view of it.
     */
    public final MutableLiveData stateLiveData;

    /**
     * alertVisibilitySource and dialogSource have no exposed twin, and each starts with no value.
     */
    public final MutableLiveData alertVisibilitySource;
    public final MutableLiveData alertVisibleFlag;
    public final MutableLiveData alertVisibleLiveData;

    public final MutableLiveData dismissedFlag;
    public final MutableLiveData dismissedLiveData;

    public final MutableLiveData failureSource;
    public final MutableLiveData failureLiveData;
    /** The page's failures but OK, which RadarMainView shows as no error (the hourly tab's error view reads it). */
    public final androidx.lifecycle.LiveData forecastError;

    public final EventQueue tabEventTrigger;
    public final EventQueue tabEventLiveData;

    public final MutableLiveData refreshingSource;
    public final MutableLiveData refreshingLiveData;

    public final MutableLiveData selectedTabSource;
    public final MutableLiveData selectedTabLiveData;

    public final MutableLiveData<LastLocation> locationSource;
    /** Set when the add-location screen is to open (the quick-location popup's add row). */
    public final MutableLiveData<Boolean> showAddLocation = new MutableLiveData<>();

    /** Logs the page's event [name] (the quick-location popup's rows). */
    public final void trackEvent(String name) {
        Analytics.trackEvent(this, name);
    }
    public final MutableLiveData<LastLocation> locationLiveData;

    public final MutableLiveData permissionSource;
    public final MutableLiveData permissionLiveData;

    public final EventQueue scrollTrigger;
    public final EventQueue scrollLiveData;

    public final EventQueue refreshTrigger;
    public final EventQueue refreshLiveData;

    public final MutableLiveData loadedSource;
    public final MutableLiveData loadedLiveData;

    public final MutableLiveData enabledSource;
    public final MutableLiveData<Boolean> enabledLiveData;

    public final MutableLiveData screenPopupSource;
    public final MutableLiveData screenPopupLiveData;

    public final MutableLiveData dialogSource;
    public final MutableLiveData dialogEventSource;

    public final MutableLiveData dialogEventLiveData;
    public final MutableLiveData<String> toastSource;
    public final MutableLiveData<String> toastLiveData;
    public final EventQueue locationPopupSource;
    public final EventQueue locationPopupLiveData;
    public boolean hasPendingRequest;

    /**
     * Built in the constructor from a fresh Job with no parent on the IO dispatcher. It is
     * therefore not tied to the view model scope and is cancelled only in onCleared.
     */
    public final ContextScope coroutineScope;
    public final SharedPrefsDataStore repository;

    public final MutableLiveData bannerSource;
    public final MutableLiveData bannerLiveData;

    /** The daily tab's flags (it holds this model as its shared view model): the network state it starts with; nothing posts the others. */
    public final MutableLiveData<Boolean> isNetworkConnected = new MutableLiveData<>(NetworkMonitor.INSTANCE.isConnected().get());
    public final MutableLiveData<Boolean> isWeatherHasChanged = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshCurrentWeather = new MutableLiveData<>();
    public final MutableLiveData<Boolean> uomSystemEventChanged = new MutableLiveData<>();

    public final Lazy retryPolicy;
    /** The stored place (setting last_location), as it changes. */
    public final Flow sourceFlow;

    public RadarHomeViewModel(Application application, CoroutineDispatcherProvider dispatcher, GlobalAlertFlowUseCase getGlobalAlertFlowUseCase) {
        // Any null argument fails here, before any field is set.
        Intrinsics.checkNotNullParameter(application, "context");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(getGlobalAlertFlowUseCase, "getGlobalAlertFlowUseCase");

        this.application = application;
        this.dispatcher = dispatcher;

        stateSource = new MutableLiveData();
        this.stateLiveData = this.stateSource;

        alertVisibilitySource = new MutableLiveData();

        this.alertVisibleFlag = new MutableLiveData(Boolean.FALSE);
        this.alertVisibleLiveData = this.alertVisibleFlag;

        this.dismissedFlag = new MutableLiveData(Boolean.FALSE);
        this.dismissedLiveData = this.dismissedFlag;

        // The first failure is Reason.OK with blank strings, so forecastError starts as null and
        // no error shows before the first showFailure call.
        this.failureSource = new MutableLiveData(new FailureReason(Reason.OK, false, " ", " "));
        this.failureLiveData = failureSource;
        this.forecastError = androidx.lifecycle.Transformations.map(failureSource, failure -> ((FailureReason) failure).getReason() == Reason.OK ? null : failure);

        this.tabEventTrigger = new EventQueue();
        this.tabEventLiveData = this.tabEventTrigger;

        this.refreshingSource = new MutableLiveData(Boolean.FALSE);
        this.refreshingLiveData = refreshingSource;

        // The radar tab is selected at start; loaded starts false and enabled starts true.
        this.selectedTabSource = new MutableLiveData(WeatherTab.RADAR);
        this.selectedTabLiveData = this.selectedTabSource;

        // locationSource and permissionSource start with an explicit null value rather than no
        // value, so observers receive null when they first attach.
        this.locationSource = new MutableLiveData<>(null);
        this.locationLiveData = this.locationSource;

        this.permissionSource = new MutableLiveData(null);
        this.permissionLiveData = this.permissionSource;

        this.scrollTrigger = new EventQueue();
        this.scrollLiveData = scrollTrigger;

        this.refreshTrigger = new EventQueue();
        this.refreshLiveData = this.refreshTrigger;

        this.loadedSource = new MutableLiveData(Boolean.FALSE);
        this.loadedLiveData = this.loadedSource;

        this.enabledSource = new MutableLiveData(Boolean.TRUE);
        this.enabledLiveData = enabledSource;

        this.screenPopupSource = new MutableLiveData();
        this.screenPopupLiveData = screenPopupSource;

        this.dialogSource = new MutableLiveData();
        this.dialogEventSource = new MutableLiveData();

        this.dialogEventLiveData = this.dialogEventSource;

        this.toastSource = new MutableLiveData<>();
        this.toastLiveData = this.toastSource;

        this.locationPopupSource = new EventQueue();
        this.locationPopupLiveData = this.locationPopupSource;

        this.bannerSource = new MutableLiveData();
        this.bannerLiveData = this.bannerSource;

        this.repository = AppComponents.from(application).dataStore;
        this.coroutineScope = new ContextScope(JobKt.Job(null).plus(dispatcher.ioDispatcher));

        this.retryPolicy = LazyFactory.create(application, 11);
        this.sourceFlow = PreferenceStore.INSTANCE.getFlow("last_location");


        // These jobs start only after every field above is assigned, so they can read any of them.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), dispatcher.ioDispatcher, null, new InstallTimeInitializer(this), 2);

        Analytics.observeFlow(this, getGlobalAlertFlowUseCase, Unit.INSTANCE, new DispatchFunction2(this, 23), null, 12);


        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new StateCollectorLambda(this), 3);


    }

    public static void showLocationPopup(RadarHomeViewModel signature1, int visibility) {

        // Always builds a shown popup anchored at Gravity.START; only its visibility value comes
        // from the caller.
        LocationPopUiModel locationPopUiModel = new LocationPopUiModel(true, visibility, Gravity.START);

        signature1.locationPopupSource.setValue(locationPopUiModel);
    }

    public static void showScreenPopup(RadarHomeViewModel signature1, String screenTitle, int mask) {

        // Bit 1 of mask decides whether the popup shows. Bit 2 replaces the title with a single
        // space before the null check, so a null title is accepted in that case. Mask 3 gives a
        // shown popup titled with a space, while mask 0 hides it and needs a non-null title.
        boolean show = (mask & 1) != 0;
        if ((mask & 2) != 0) {
            screenTitle = " ";
        }
        Intrinsics.checkNotNullParameter(screenTitle, "screen");
        // setValue on a MutableLiveData must run on the main thread.
        signature1.screenPopupSource.setValue(new Pair3(show, screenTitle));
    }

    public final void trackSwipeRight(String label) {
        Intrinsics.checkNotNullParameter(label, "source");
        Analytics.trackEvent(this, "swipe_r", label, null, null, null, null, 60);
    }

    public final void reloadWeatherData() {
        // Comparing with false lets both true and null through, so a reload starts unless loaded
        // is known to be false. With its initial false value, nothing happens until something sets
        // it.
        if (!Intrinsics.areEqual(loadedSource.getValue(), false)) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new DelayedLoadingReset(this), 3);
        }
    }


    /** The page's fetch after a location ask (MainFragmentEventHandler kind 10): the weather reloads once it settles. */
    public final void delayedFetch() {
        reloadWeatherData();
    }

    /** A home-screen page's widget, once placed: (widget id, page), for the minus-one page to bring into view (kind 12). */
    public final MutableLiveData widgetAddedSource = new MutableLiveData();

    /** A weather widget was added (HomeBroadcastReceiver): the page it was placed on comes into view; nothing while unplaced. */
    public final void addWidget(int appWidgetId) {
        // postValue lets this run off the main thread; several calls made before the main thread
        // handles them may merge, leaving only the last pair.
        int screenId = new com.android.launcher3.model.ModelWriter(com.android.launcher3.LauncherAppState.getInstance(application).getModel())
                .getScreenIdOfWidget(appWidgetId);
        if (screenId >= 0) {
            widgetAddedSource.postValue(new kotlin.Pair(appWidgetId, screenId));
        }
    }

    public final void selectTab(WeatherTab radarHomeTabs) {

        Intrinsics.checkNotNullParameter(radarHomeTabs, "radarHomeTabs");
        // The work is handed to SelectTabContinuation on the view model scope, so it is cancelled
        // along with the view model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SelectTabContinuation(this, radarHomeTabs, null), 3);

    }

    public final void showFailure(Reason reason, boolean showRetry) {

        Intrinsics.checkNotNullParameter(reason, "reason");
        int ordinal = reason.ordinal();
        Application context = application;
        FailureReason failureReason = null;
        String title = " ";
        String description = title;
        // The switch goes by ordinal: 0 keeps the blank title and description, 1 uses the
        // no-internet strings and 2 the generic error strings. Any other ordinal throws
        // InvalidTypeException before anything is posted.
        switch (ordinal) {
            case 0: {


                failureReason = new FailureReason(reason, showRetry, title, description);
                break;
            }
            case 1: {
                title = context.getString(R.string.no_internet_connection);
                description = context.getString(R.string.str_no_connection_desc);
                failureReason = new FailureReason(reason, showRetry, title, description);
                break;
            }
            case 2: {
                title = context.getString(R.string.oops_went_wrong);
                description = context.getString(R.string.error_description_main);
                failureReason = new FailureReason(reason, showRetry, title, description);
                break;
            }
            default:
                throw new InvalidTypeException(0);
        }
        // This must run on the main thread, and forecastError maps the posted value to null when
        // the reason is OK.
        failureSource.setValue(failureReason);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // The library cancels the view model scope when the model is cleared, but not the separate
        // IO scope, so that scope is cancelled here.
        CoroutineScopeKt.cancel(this.coroutineScope, null);
    }

}

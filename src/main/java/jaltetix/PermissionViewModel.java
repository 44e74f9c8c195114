/*
 * Drives the location-then-notification permission onboarding from a ViewModel. The screen calls
 * attachActivity first, so registerLauncher can build the NowPlayingInfo holder that all
 * permission requests go through. onContinue, requestPermission and onSkip either launch the
 * system requests or push navigation events onto eventsLiveData, which the screen observes.
 * Denials are counted by recordDenied, and notifyIfBothDenied posts PermissionsDeniedEvent once
 * each count reaches two. Analytics calls go through pushEvent, and every coroutine runs in the
 * ViewModel's scope. After onCleared the holder is gone and requests do nothing.
 */
package jaltetix;

import android.app.Application;
import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PermissionViewModel extends AndroidViewModel {
    /**
     * Set by registerLauncher and cleared in onCleared. While it is null, onContinue and
     * requestPermission launch nothing.
     */
    public NowPlayingInfo launcherHolder;
    public PermissionType lastRequestedPermission;
    /**
     * Increased by recordDenied; notifyIfBothDenied compares this value and
     * notificationDeniedCount against 2.
     */
    public int locationDeniedCount;
    public int notificationDeniedCount;
    public final PermissionRepository permissionRepository;
    public final EventQueue eventsLiveData;
    public final MutableLiveData<PermissionPageState> pageState;
    /** The onboarding step shown; setting it also tells the screen to show that step (on eventsLiveData). */
    public final MutableLiveData<OnboardingState> stepState = new MutableLiveData<OnboardingState>() {
        @Override
        public void setValue(OnboardingState step) {
            super.setValue(step);
            Object request = stepRequest(step);
            if (request != null) {
                eventsLiveData.setValue(request);
            }
        }
    };
    public final MutableLiveData permissionResult;
    /**
     * Refers to the same LiveData object as permissionResult, so observers of either see every
     * value posted by onContinue.
     */
    public final MutableLiveData permissionResultAlias;
    public final MutableLiveData permissionRequest;
    /**
     * Refers to the same object as permissionRequest.
     */
    public final MutableLiveData permissionRequestAlias;
    public final Lazy<PreferenceStore> lazyLocationProvider;
    /**
     * The audio onboarding twin's screen events and setup state DispatchCallback's setup and
     * permission cases observe (nothing constructs those kinds, so nothing posts to these).
     */
    public final MutableLiveData screenEvents = new MutableLiveData();
    public final MutableLiveData setupState = new MutableLiveData();

    public PermissionViewModel(Application application, PermissionRepository permissionRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "appContext");
        Intrinsics.checkNotNullParameter(permissionRepository, "permissionRepository");
        this.permissionRepository = permissionRepository;
        this.eventsLiveData = new EventQueue();
        this.pageState = new MutableLiveData<>();
        new MutableLiveData();
        this.permissionResult = new MutableLiveData<>();
        this.permissionResultAlias = this.permissionResult;
        this.permissionRequest = new MutableLiveData<>();
        this.permissionRequestAlias = this.permissionRequest;
        // The provider is built on first access rather than at construction.
        this.lazyLocationProvider = (Lazy) LazyKt.lazy(new ProviderDispatcher(application, 29));
        // Loads the initial state in the background, using dispatcherMain, which holds
        // Dispatchers.getIO().
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), CoroutineDispatchers.dispatcherMain, null, new InitialStateTask(application, this, null), 2);
    }

    /**
     * Sends the event with an empty parameter map. The static and instance forms of logEvent and
     * trackEvent all end up here.
     */
    public static void logEvent(PermissionViewModel permissionViewModel, String str) {
        permissionViewModel.pushEvent(str, new LinkedHashMap());
    }

    public static void trackEvent(PermissionViewModel permissionViewModel, String str) {
        logEvent(permissionViewModel, str);
    }

    public final void logEvent(String eventName) {
        logEvent(this, eventName);
    }

    public final void trackEvent(String eventName) {
        logEvent(this, eventName);
    }

    /** The screen's requests go through its launchers (LocationOnboardingActivity). */
    public final void attachActivity(AppCompatActivity activity) {
        registerLauncher(activity);
    }

    public final void requestPermission(VersionedRequest request) {
        handleEvent(request);
    }

    public final void notifyIfBothDenied() {
        // Caller frame lookups; their results are not used
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[2];
        String className = stackTraceElement.getClassName();
        Intrinsics.checkNotNullExpressionValue(className, "getClassName(...)");
        StringsKt.substringAfterLast(className, '.', className);
        stackTraceElement.getMethodName();
        TraceFormatter.formatFrame(Thread.currentThread().getStackTrace()[2], "getClassName(...)", '.');
        // Both counts must be at least 2. With location at 2 and notifications at 1, nothing is
        // posted. postValue lets this be called from any thread.
        if (this.locationDeniedCount >= 2 && this.notificationDeniedCount >= 2) {
            this.eventsLiveData.postValue(PermissionsDeniedEvent.INSTANCE);
        }
    }

    public final void registerLauncher(AppCompatActivity appCompatActivity) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
        // A fresh holder replaces any earlier one, so a recreated activity gets its own launchers.
        NowPlayingInfo nowPlayingInfo = new NowPlayingInfo();
        // Registration runs in the activity's lifecycle scope, so it is tied to that activity
        // rather than to this ViewModel.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(appCompatActivity), null, null, new LauncherRegistrationTask(appCompatActivity, nowPlayingInfo, null), 3);
        this.launcherHolder = nowPlayingInfo;
    }

    public final void onContinue(PermissionType alertType) {
        // Posted before the request starts, so observers hear about the tap even if no launcher
        // exists.
        this.permissionResult.postValue(alertType);
        switch (alertType) {
            case LOCATION: {
                NowPlayingInfo nowPlayingInfo = this.launcherHolder;
                if (nowPlayingInfo != null) {
                    // The handler is stored before the launch so that the grant result is
                    // delivered to the handler for this type.
                    nowPlayingInfo.resultCallback = new PermissionResultHandler(this, alertType, 0);
                    ActivityResultLauncher activityResultLauncher = (ActivityResultLauncher) nowPlayingInfo.launcher;
                    if (activityResultLauncher != null) {
                        // Fine and coarse location are requested together. If the launcher is not
                        // yet set, the request is skipped but the tap is still logged.
                        activityResultLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                    }
                }
                logEvent(this, "Onboarding_LocationScreen_continue_clicked");
                break;
            }
            case NOTIFICATION: {
                NowPlayingInfo nowPlayingInfo = this.launcherHolder;
                if (nowPlayingInfo != null) {
                    nowPlayingInfo.requestNotificationPermission(new PermissionResultHandler(this, alertType, 1));
                }
                logEvent(this, "Onboarding_NotifScreen_continue_clicked");
                break;
            }
            default:
                // Any PermissionType other than LOCATION or NOTIFICATION throws.
                throw new InvalidTypeException(0);
        }
    }

    /** The page's grant button: asks for location, or, once location is granted, for notifications. */
    public final void requestLocationPermissionAndNavigate(FragmentActivity activity, Context context) {
        boolean locationGranted = this.permissionRepository.isGranted(PermissionType.LOCATION);
        // For example, once location is already granted the button asks for notifications;
        // otherwise it asks for location. The activity and context are not used.
        onContinue(locationGranted ? PermissionType.NOTIFICATION : PermissionType.LOCATION);
    }

    /** The page's skip: on to the next page, or the end after the last. */
    public final void skipPermissionAndNavigate(FragmentActivity activity, Context context, PermissionType permissionType) {
        onSkip(permissionType);
    }

    /**
     * The onboarding-complete step (OnboardingObserver's finish on the audio onboarding; DispatchFunction2's
     * kind 27 and permission-page kind, which nothing constructs): stores location_onboarding_flow_completed (LocationOnboardingCompletion),
     * the flag the minus-one page reads (RadarMainView.locationOnboardingCheck).
     */
    public final void completeOnboarding() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LocationOnboardingCompletion(this, null), 3);
    }

    /** The request that shows a step: its permission page, the setup summary when done, or the end. */
    static Object stepRequest(OnboardingState step) {
        // A permission step shows the page for its own permission type.
        if (step instanceof PermissionStepState) {
            return new ShowPermissionPageEvent(((PermissionStepState) step).step);
        }
        if (step == OnboardingDoneState.INSTANCE) {
            return new SetupSummaryRequest();
        }
        if (step == OnboardingClosedState.INSTANCE) {
            return FinishOnboardingEvent.INSTANCE;
        }
        // Any other state returns null, and the stepState setter then pushes no event.
        return null;
    }

    /** Both kinds are granted (the setup page's check after a denial): the flow is done. */
    public final void onPermissionsGranted() {
        // Both grants are recorded before the done event goes out, so observers of that event see
        // both permissions marked.
        this.permissionRepository.markGranted(PermissionType.LOCATION);
        this.permissionRepository.markGranted(PermissionType.NOTIFICATION);
        this.eventsLiveData.postValue(PermissionFlowEvent.done);
    }

    /** Leaving the onboarding by back: the permissions granted by now are recorded before the screen closes. */
    public final void onBackExit() {
        checkPermissions();
    }

    public final void checkPermissions() {
        // Runs PermissionCheckTask on the IO dispatcher that dispatcherMain holds.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), CoroutineDispatchers.dispatcherMain, null, new PermissionCheckTask(this, null), 2);
    }

    public final void recordDenied(PermissionType alertType) {
        if (alertType == PermissionType.LOCATION) {
            int i = this.locationDeniedCount + 1;
            this.locationDeniedCount = i;
            // Only the location count is also written to the preference store. The notification
            // count lives only in memory and starts at 0 with each ViewModel.
            PreferenceStore.INSTANCE.putInt("location_permission_denied_count", i);
        } else if (alertType == PermissionType.NOTIFICATION) {
            this.notificationDeniedCount++;
        }
    }

    public final void onSkip(PermissionType alertType) {
        if (alertType == PermissionType.LOCATION) {
            // setValue must run on the main thread. Skipping location moves to the notification
            // page; skipping any other type ends the onboarding.
            this.eventsLiveData.setValue(new ShowPermissionPageEvent(PermissionType.NOTIFICATION));
            logEvent(this, "Onboarding_LocationScreen_skip_clicked");
            return;
        }
        this.eventsLiveData.setValue(FinishOnboardingEvent.INSTANCE);
        logEvent(this, "Onboarding_NotifScreen_skip_clicked");
    }

    /**
     * Works like onContinue but hands the result to the given callback through
     * PermissionResultHandler2. It neither posts to permissionResult nor logs a click.
     */
    public final void requestPermission(PermissionType alertType, ValueMapper callback) {
        Intrinsics.checkNotNullParameter(alertType, "permissionType");
        switch (alertType) {
            case LOCATION: {
                NowPlayingInfo nowPlayingInfo = this.launcherHolder;
                if (nowPlayingInfo != null) {
                    nowPlayingInfo.resultCallback = new PermissionResultHandler2(this, alertType, callback, 0);
                    ActivityResultLauncher activityResultLauncher = (ActivityResultLauncher) nowPlayingInfo.launcher;
                    if (activityResultLauncher != null) {
                        activityResultLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                    }
                }
                break;
            }
            case NOTIFICATION: {
                NowPlayingInfo nowPlayingInfo = this.launcherHolder;
                if (nowPlayingInfo != null) {
                    nowPlayingInfo.requestNotificationPermission(new PermissionResultHandler2(this, alertType, callback, 1));
                }
                break;
            }
            default:
                // Only LOCATION and NOTIFICATION are accepted; any other type throws.
                throw new InvalidTypeException(0);
        }
    }

    public final void handleEvent(VersionedRequest versionedRequest) {
        // The request is handled asynchronously and stops if the ViewModel is cleared first.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new EventHandlingTask(this, versionedRequest, null), 3);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Dropping the holder keeps later requests from reaching launchers registered by the
        // destroyed activity.
        this.launcherHolder = null;
    }

    public final void pushEvent(String eventName, Map params) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(params, "params");
        // Events are sent asynchronously in the ViewModel's scope, so events still pending when
        // the ViewModel is cleared are cancelled with it.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new EventPushTask(eventName, params, null), 3);
    }
}

package jaltetix;

import android.app.Application;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PermissionViewModel extends AndroidViewModel {
    public NowPlayingInfo launcherHolder;
    public PermissionType lastRequestedPermission;
    public int locationDeniedCount;
    public int notificationDeniedCount;
    public final PermissionRepository permissionRepository;
    public final EventQueue eventsLiveData;
    public final MutableLiveData pageState;
    public final MutableLiveData permissionResult;
    public final MutableLiveData permissionResultAlias;
    public final MutableLiveData permissionRequest;
    public final MutableLiveData permissionRequestAlias;
    public final SynchronizedLazy lazyLocationProvider;

    public PermissionViewModel(Application application, PermissionRepository permissionRepository) {
        super(application);
        NullChecks.checkParameterNotNull(application, "appContext");
        NullChecks.checkParameterNotNull(permissionRepository, "permissionRepository");
        this.permissionRepository = permissionRepository;
        this.eventsLiveData = new EventQueue();
        this.pageState = new MutableLiveData<>();
        new MutableLiveData();
        this.permissionResult = new MutableLiveData<>();
        this.permissionResultAlias = this.permissionResult;
        this.permissionRequest = new MutableLiveData<>();
        this.permissionRequestAlias = this.permissionRequest;
        this.lazyLocationProvider = InternalUtils.newSafeLazy(new ProviderDispatcher(application, 29));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), CoroutineDispatchers.dispatcherMain, null, new InitialStateTask(application, this, null), 2);
    }

    public static void logEvent(PermissionViewModel permissionViewModel, String str) {
        permissionViewModel.pushEvent(str, new LinkedHashMap());
    }

    public final void notifyIfBothDenied() {
        // Caller frame lookups; their results are not used
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[2];
        String className = stackTraceElement.getClassName();
        NullChecks.checkExpressionNotNull(className, "getClassName(...)");
        StringTools.substringAfterLast('.', className, className);
        stackTraceElement.getMethodName();
        TraceFormatter.formatFrame(Thread.currentThread().getStackTrace()[2], "getClassName(...)", '.');
        if (this.locationDeniedCount >= 2 && this.notificationDeniedCount >= 2) {
            PermissionsDeniedEvent event = PermissionsDeniedEvent.INSTANCE;
            this.eventsLiveData.postValue(event);
        }
    }

    public final void registerLauncher(AppCompatActivity appCompatActivity) {
        NullChecks.checkParameterNotNull(appCompatActivity, "activity");
        NowPlayingInfo nowPlayingInfo = new NowPlayingInfo();
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(appCompatActivity), null, null, new LauncherRegistrationTask(appCompatActivity, nowPlayingInfo, null), 3);
        this.launcherHolder = nowPlayingInfo;
    }

    public final void onContinue(PermissionType alertType) {
        this.permissionResult.postValue(alertType);
        switch (alertType) {
            case LOCATION: {
                NowPlayingInfo nowPlayingInfo = this.launcherHolder;
                if (nowPlayingInfo != null) {
                    nowPlayingInfo.resultCallback = new PermissionResultHandler(this, alertType, 0);
                    ActivityResultLauncher activityResultLauncher = (ActivityResultLauncher) nowPlayingInfo.launcher;
                    if (activityResultLauncher != null) {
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
                throw new InvalidTypeException(0);
        }
    }

    public final void checkPermissions() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), CoroutineDispatchers.dispatcherMain, null, new PermissionCheckTask(this, null), 2);
    }

    public final void recordDenied(PermissionType alertType) {
        if (alertType == PermissionType.LOCATION) {
            int i = this.locationDeniedCount + 1;
            this.locationDeniedCount = i;
            PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
            PreferenceStore.putInt("location_permission_denied_count", i);
        } else if (alertType == PermissionType.NOTIFICATION) {
            this.notificationDeniedCount++;
        }
    }

    public final void onSkip(PermissionType alertType) {
        if (alertType == PermissionType.LOCATION) {
            this.eventsLiveData.setValue(new ShowPermissionPageEvent(PermissionType.NOTIFICATION));
            logEvent(this, "Onboarding_LocationScreen_skip_clicked");
            return;
        }
        this.eventsLiveData.setValue(FinishOnboardingEvent.INSTANCE);
        logEvent(this, "Onboarding_NotifScreen_skip_clicked");
    }

    public final void requestPermission(PermissionType alertType, ValueMapper callback) {
        NullChecks.checkParameterNotNull(alertType, "permissionType");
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
                throw new InvalidTypeException(0);
        }
    }

    public final void handleEvent(VersionedRequest versionedRequest) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new EventHandlingTask(this, versionedRequest, null), 3);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.launcherHolder = null;
    }

    public final void pushEvent(String eventName, Map params) {
        NullChecks.checkParameterNotNull(eventName, "eventName");
        NullChecks.checkParameterNotNull(params, "params");
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new EventPushTask(eventName, params, null), 3);
    }
}

package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WelcomeViewModel extends AndroidViewModel {
    public boolean screenShown;
    public final CoroutineDispatcherProvider dispatcher;
    public final EventQueue pendingEvents;
    public final EventQueue screenState;
    public final MutableLiveData<Map<String, String>> liveEvents;
    public final MutableLiveData<Map<String, String>> events;
    public final MutableLiveData uiState;
    public final SharedPrefsDataStore wallpaperStore;
    public ScreenOrigin currentScreen;

    public WelcomeViewModel(Application app, CoroutineDispatcherProvider dispatcher) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "appContext");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.dispatcher = dispatcher;
        this.pendingEvents = new EventQueue();
        // screenState is the same object as pendingEvents, so updates through either are seen
        // through both.
        this.screenState = this.pendingEvents;
        MutableLiveData<Map<String, String>> mutableLiveData = new MutableLiveData<>();
        this.liveEvents = mutableLiveData;
        // events aliases liveEvents in the same way.
        this.events = mutableLiveData;
        this.uiState = new MutableLiveData<>();
        // prefsStore must be a SharedPrefsDataStore, or construction throws ClassCastException.
        this.wallpaperStore = AppComponents.from(app).prefsStore;
        this.currentScreen = ScreenOrigin.WELCOME_SCREEN;
    }

    /**
     * currentScreen changes at once. SetScreenAction runs later on the io dispatcher, so readers
     * can see the new value before that work finishes.
     */
    public final void setScreen(ScreenOrigin value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.currentScreen = value;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), this.dispatcher.ioDispatcher, null, new SetScreenAction(this, value, null), 2);
    }

    /**
     * Sends the event with an empty, mutable params map.
     */
    public static void pushEventStatic(WelcomeViewModel welcomeViewModel, String str) {
        welcomeViewModel.pushEvent(str, new LinkedHashMap());
    }

    /** Sends the event with an empty params map (the welcome screen's call form). */
    public final void pushEvent(String eventName) {
        pushEventStatic(this, eventName);
    }

    public final void pushEvent(String eventName, Map<String, String> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // No dispatcher is passed, so the launch uses the scope's own context. params must be
        // non-null; eventName is not checked.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PushEventAction(eventName, params, null), 3);
    }

    /** Whether the welcome screen went on to its fallback (WelcomeOnBoardingScreen). */
    public boolean fallbackMode;

    /** Whether the welcome screen is showing (WelcomeOnBoardingScreen). */
    public final MutableLiveData<Boolean> isActive = new MutableLiveData<>();

    /**
     * The audio onboarding twin's state DispatchCallback's onboarding cases observe (cases 19, 20:
     * nothing constructs those kinds, so nothing posts to these) and its auto-advance flag.
     */
    public final MutableLiveData fallbackState = new MutableLiveData();
    public final MutableLiveData screenEvents = new MutableLiveData();
    public final MutableLiveData pageState = new MutableLiveData();
    public boolean autoAdvance;

    /** The last screen set, which the welcome screen reads on destroy. */
    public final ScreenOrigin getLastScreen() {
        return this.currentScreen;
    }

    public final SharedPrefsDataStore getPreferences() {
        return AppComponents.from(getApplication()).preferences;
    }

    /** The launcher was chosen as home ("always"): logged with the screen it happened on. */
    public final void onDefaultLauncherSelected() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("strvalue", this.currentScreen.getScreenName());
        pushEvent("Onboarding_chooser_setdefault_clicked", params);
    }
}

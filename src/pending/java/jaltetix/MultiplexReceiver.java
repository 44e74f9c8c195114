// The cases of the main class src/main/java/jaltetix/MultiplexReceiver.java that stay out: served libraries' receivers (12 Firebase measurement, 13 and its constructor Play Core's update listeners, 14 and register() Firebase Messaging's, 5 Glide's connectivity monitor), 2 the system launcher's quickstep service, 15 and 16 (another form of the onboarding screens' own close-dialogs receivers, which are the ones registered), and the cases whose owners exist nowhere and that nothing builds (README).
package jaltetix;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;
import android.net.Uri;
import android.os.UserHandle;
import android.util.Log;
import android.view.View;

import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.LauncherViewModel;
import com.android.launcher3.MainThreadExecutor;
import com.android.launcher3.R;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.shortcuts.DeepShortcutManager;
import com.android.launcher3.util.MainThreadInitializedObject;
import com.android.quickstep.TouchInteractionService;
import com.google.android.apps.nexuslauncher.graphics.IcuDateTextView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.welrovan.android.radarhome.presentation.ui.locationonboarding.activity.AudioBasedLocationOnboardingActivity;
import com.welrovan.android.radarhome.presentation.ui.locationonboarding.activity.LocationOnboardingActivity;

import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * Each instance serves one kind, fixed when it is built. onReceive switches on that kind and casts
 * target to the type that case expects, so a receiver built with a target of another type fails
 * with ClassCastException on its first matching broadcast.
 */
public final class MultiplexReceiver extends BroadcastReceiver {
  public final int kind;

  /**
   * Left mutable because case 14 sets it to null after unregistering, which makes later broadcasts
   * to that instance do nothing.
   */
  public Object target;

  /**
   * Always yields kind 13, so this receiver forwards app-update broadcasts to the registry's
   * listeners.
   */
  public MultiplexReceiver(ListenerRegistry listenerRegistry) {
    super();
    this.kind = 13;
    this.target = listenerRegistry;
  }

  // Registers this receiver for connectivity changes.
  public final void register() {
    Log.isLoggable("FirebaseMessaging", 3);
    IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    // The receiver is registered on the PushHolder's context, the same getContext that case 14
    // unregisters through, so registering and unregistering stay paired.
    Context context = ((PushHolder) this.target).getContext();
    context.registerReceiver(this, filter);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Kinds with no case here, such as 3, fall out of the switch, and the broadcast is ignored.
    switch (this.kind) {
      case 0: {
        Intrinsics.checkNotNullParameter(context, "context");
        CacheHolder cacheHolder = (CacheHolder) this.target;
        // Only the day of the month is compared, so providers refresh at most once per day number.
        // With 5 stored, a broadcast on day 5 does nothing, and day 6 stores 6 and refreshes every
        // cached provider. With 5 stored, a broadcast on the 5th of the next month also does
        // nothing.
        int dayOfMonth = Calendar.getInstance().get(Calendar.DATE);
        if (dayOfMonth != cacheHolder.dayOfMonth) {
          cacheHolder.dayOfMonth = dayOfMonth;
          // The cache's map is cast to HashMap, so it must be one. Each value is a ProviderEntry2,
          // and its provider is refreshed.
          Collection collection = ((HashMap) cacheHolder.cache.map).values();
          Intrinsics.checkNotNullExpressionValue(collection, "<get-values>(...)");
          for (ProviderEntry2 entry : (Collection<ProviderEntry2>) collection) {
            entry.provider.refresh();
          }
        }
        return;
      }
      case 1: {
        ModelHolder modelHolder = ((ModelHolder) this.target);
        MainThreadInitializedObject mainThreadInitializedObject = ModelHolder.initializer;
        // The reload ignores the intent, so any broadcast this receiver is registered for triggers
        // it.
        modelHolder.reload();
        return;
      }
      case 2: {
        String action = intent.getAction();
        // Any action other than user-unlocked is ignored. The constant is compared first, so a
        // null action simply fails the test.
        if (Intent.ACTION_USER_UNLOCKED.equals(action)) {
          TouchInteractionService monitor = (TouchInteractionService) this.target;
          MainThreadExecutor mainThreadExecutor = TouchInteractionService.MAIN_THREAD_EXECUTOR;
          monitor.onUserUnlocked();
        }
        return;
      }
      case 4: {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        WeatherWidget weatherWidget = (WeatherWidget) this.target;
        int defaultIndex = WeatherWidget.DEFAULT_INDEX;
        if (intent.getAction() != null) {
          String action2 = intent.getAction();
          // Only time-tick broadcasts for which the widget reports that an update is due go
          // further. A null action or any other action returns at once.
          if ("android.intent.action.TIME_TICK".equals(action2) && weatherWidget.shouldUpdate()) {
            if (NetworkStatus.isOnline.get()) {
              weatherWidget.shouldUpdate();
              weatherWidget.updateWeather();
            } else {
              String string = weatherWidget.getContext().getString(R.string.no_internet_try_again);
              Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
              weatherWidget.showError(string);
              NoInternetEvent noInternetEvent = new NoInternetEvent();
              WeatherViewModel viewModel = weatherWidget.viewModel;
              viewModel.errorEvents.setValue(noInternetEvent);
            }
          }
        }
        return;
      }
      case 5: {
        ConnectivityMonitor monitor = (ConnectivityMonitor) this.target;
        boolean wasConnected = monitor.connected;
        // The previous state is read before it is overwritten, so only changes are acted on. False
        // then true flushes; true then true, or true then false, only records the new state.
        monitor.connected = ConnectivityMonitor.isNetworkConnected(context);
        if (wasConnected != ((ConnectivityMonitor) this.target).connected) {
          if (Log.isLoggable("ConnectivityMonitor", 3)) {
            boolean connected = ((ConnectivityMonitor) this.target).connected;
          }
          ConnectivityMonitor monitor2 = (ConnectivityMonitor) this.target;
          Notifier notifier = monitor2.notifier;
          if (monitor2.connected) {
            Lock lock;
            lock = (Lock) notifier.lock;
            // The flush runs while holding the notifier's lock, so it cannot interleave with other
            // code that synchronizes on that same object.
            synchronized (lock) {
              Flusher flusher = (Flusher) notifier.flusher;
              flusher.flush();
            }
            return;
          }
          return;
        }
        return;
      }
      case 6: {
        // For every user profile, the model is told that the calendar package changed. That
        // profile's pinned shortcuts are then queried and pushed to the model only when the list
        // is non-empty, so an empty result skips just the shortcut update.
        UserManagerCompat userManagerCompat = UserManagerCompat.getInstance(context);
        List list = userManagerCompat.getUserProfiles();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
          UserHandle userHandle = (UserHandle) iterator.next();
          LauncherAppState launcherAppState = LauncherAppState.getInstance(context);
          LauncherModel launcherModel = launcherAppState.getModel();
          launcherModel.onPackageChanged("com.google.android.calendar", userHandle);
          DeepShortcutManager deepShortcutManager = DeepShortcutManager.getInstance(context);
          String string = "com.google.android.calendar";
          List<ShortcutInfo> shortcutInfo = deepShortcutManager.queryForPinnedShortcuts(string, userHandle);
          if (shortcutInfo.isEmpty()) continue;
          launcherModel.updatePinnedShortcuts(string, shortcutInfo, userHandle);
        }
        return;
      }
      case 7: {
        ClockHolder clockHolder = (ClockHolder) this.target;
        String string = intent.getStringExtra("time-zone");
        // A missing time-zone extra falls back to the device default. An unrecognized ID gives
        // GMT, since TimeZone.getTimeZone returns GMT for unknown IDs.
        TimeZone timeZone = string == null ? TimeZone.getDefault() : TimeZone.getTimeZone(string);
        for (ClockDrawable clockDrawable : (Set<ClockDrawable>) clockHolder.drawables) {
          // Drawables without state have no calendar to re-zone and are skipped. Each other
          // drawable gets the new zone and is invalidated so that it redraws.
          if (clockDrawable.state == null) continue;
          Calendar calendar = clockDrawable.state.calendar;
          calendar.setTimeZone(timeZone);
          clockDrawable.invalidateSelf();
        }
        return;
      }
      case 8: {
        ClockContainer clockContainer = (ClockContainer) this.target;
        String string = intent.getStringExtra("time-zone");
        ComponentName componentName = ClockContainer.component;
        // Same handling as case 7, but the drawables are read from the clock container instead of
        // the clock holder.
        TimeZone timeZone = string == null ? TimeZone.getDefault() : TimeZone.getTimeZone(string);
        for (ClockDrawable clockDrawable : (Set<ClockDrawable>) clockContainer.drawables) {
          if (clockDrawable.state == null) continue;
          Calendar calendar = clockDrawable.state.calendar;
          calendar.setTimeZone(timeZone);
          clockDrawable.invalidateSelf();
        }
        return;
      }
      case 9: {
        String action = intent.getAction();
        ((IcuDateTextView) this.target).reloadDate(!"android.intent.action.TIME_TICK".equals(action));
        return;
      }
      case 10: {
        ((Refresher) this.target).refresh();
        return;
      }
      case 11: {
        // The broadcast's current result code decides the path. A code of 0 launches a search
        // screen, and any other code updates the search box's focus and visibility state.
        int resultCode = this.getResultCode();
        if (resultCode == 0) {
          SearchBoxView searchBoxView = (SearchBoxView) this.target;
          int n = SearchBoxView.NONE;
          Context viewContext = searchBoxView.getContext();
          try {
            // The first choice is the text-assist activity of the package set on this intent. If
            // no activity handles it, a view intent for a web address is tried with launch options
            // taken from the search bar. If that also fails, nothing is shown.
            Intent intent2 = new Intent("com.google.android.googlequicksearchbox.TEXT_ASSIST");
            intent2 = intent2.addFlags(268468224);
            intent2 = intent2.setPackage("com.google.android.googlequicksearchbox");
            viewContext.startActivity(intent2);
            return;
          } catch (ActivityNotFoundException activityNotFoundException) {
            try {
              Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://google.com"));
              Launcher launcher = Launcher.getLauncher(viewContext);
              viewContext.startActivity(intent3, launcher.getActivityLaunchOptions(searchBoxView.searchBar).toBundle());
            } catch (ActivityNotFoundException ignored) {
            }
            return;
          }
        }
        SearchBoxView searchBoxView = (SearchBoxView) this.target;
        int n = SearchBoxView.NONE;
        // With window focus, only focusLost is set. Without focus, focusLost is cleared, the view
        // is marked hidden, and the search bar, when present, is made fully transparent.
        if (searchBoxView.hasWindowFocus()) {
          searchBoxView.focusLost = true;
          return;
        }
        searchBoxView.focusLost = false;
        searchBoxView.hidden = true;
        View view = searchBoxView.searchBar;
        if (view != null) {
          view.setAlpha(0.0f);
          return;
        }
        return;
      }
      case 12: {
        // A null intent or a null action is logged as a warning and dropped. Checking the action
        // before the switch matters, because switching on a null String throws
        // NullPointerException.
        if (intent == null) {
          MeasurementRuntime runtime = (MeasurementRuntime) this.target;
          Logger logger = runtime.logger;
          MeasurementRuntime.requireInitialized(logger);
          logger.warn.log("App receiver called with null intent");
          return;
        }
        String string = intent.getAction();
        if (string == null) {
          MeasurementRuntime runtime = (MeasurementRuntime) this.target;
          Logger logger = runtime.logger;
          MeasurementRuntime.requireInitialized(logger);
          logger.warn.log("App receiver called with null action");
          return;
        }
        switch (string) {
          // Each known action is gated by its own config flag, logs a message, then queues a
          // ConfigTask on the runtime's executor. The two tasks differ only in the code passed: 5
          // here and 6 for batches. Only this path calls Platform.ensureInitialized first.
          case "com.google.android.gms.measurement.TRIGGERS_AVAILABLE": {
            MeasurementRuntime runtime = (MeasurementRuntime) this.target;
            Platform.ensureInitialized();
            if (!runtime.config.isEnabled(null, Flags.FLAG_TRIGGERS)) return;
            Logger logger = runtime.logger;
            MeasurementRuntime.requireInitialized(logger);
            logger.info.log("App receiver notified triggers are available");
            TaskExecutor taskExecutor = runtime.executor;
            MeasurementRuntime.requireInitialized(taskExecutor);
            ConfigTask configTask = new ConfigTask(runtime, 5);
            taskExecutor.execute(configTask);
            return;
          }
          case "com.google.android.gms.measurement.BATCHES_AVAILABLE": {
            MeasurementRuntime runtime = (MeasurementRuntime) this.target;
            if (!runtime.config.isEnabled(null, Flags.FLAG_BATCHES)) return;
            Logger logger = runtime.logger;
            MeasurementRuntime.requireInitialized(logger);
            logger.info.log("[sgtm] App Receiver notified batches are available");
            TaskExecutor taskExecutor = runtime.executor;
            MeasurementRuntime.requireInitialized(taskExecutor);
            ConfigTask configTask = new ConfigTask(runtime, 6);
            taskExecutor.execute(configTask);
            return;
          }
        }
        // Any other action is logged as unknown and otherwise ignored.
        MeasurementRuntime runtime = (MeasurementRuntime) this.target;
        Logger logger = runtime.logger;
        MeasurementRuntime.requireInitialized(logger);
        logger.warn.log("App receiver called with unknown action");
        return;
      }
      case 13: {
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.target;
        
        String packageName = context.getPackageName();
        String intentPackageName = intent.getStringExtra("package.name");
        // Broadcasts that name another package are logged and dropped. So are broadcasts with no
        // package extra, since equals with a null argument returns false.
        if (!packageName.equals(intentPackageName)) {
          JobState logger = listenerRegistry.logger;
          Object[] args = new Object[1];
          
          String thirdPartyPackageName = intent.getStringExtra("package.name");
          args[0] = thirdPartyPackageName;
          logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", args);
          return;
        }
        
        JobState logger = listenerRegistry.logger;
        logger.log("List of extras in received intent:");
        
        // getExtras is not null here, because reaching this line means the package-name extra
        // matched, so the intent carries extras.
        Set<String> keys = intent.getExtras().keySet();
        for (String key : keys) {
          Object[] keyArgs = new Object[]{key, intent.getExtras().get(key)};
          logger.log("Key: %s; value: %s", keyArgs);
        }
        
        logger.log("List of extras in received intent needed by fromUpdateIntent:");
        logger.log("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0));
        logger.log("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0));
        
        // Absent extras default to 0, so a broadcast without an install status, progress or error
        // code reports 0 for each.
        int installStatus = intent.getIntExtra("install.status", 0);
        
        long bytesDownloaded = intent.getLongExtra("bytes.downloaded", 0L);
        long totalBytesToDownload = intent.getLongExtra("total.bytes.to.download", 0L);
        int errorCode = intent.getIntExtra("error.code", 0);
        
        String updatePackageName = intent.getStringExtra("package.name");
        
        AppUpdateState appUpdateState = new AppUpdateState(installStatus, bytesDownloaded, totalBytesToDownload, errorCode, updatePackageName);
        
        String message = "ListenerRegistryBroadcastReceiver.onReceive: %s";
        Object[] stateArgs = new Object[]{appUpdateState};
        logger.log(message, stateArgs);
        
        synchronized (listenerRegistry) {
          // The listeners are copied into a HashSet under the registry's lock, and each is cast to
          // StateListener, whose view model receives the same AppUpdateState. Iterating over a
          // copy keeps a callback that changes the registry from disturbing this loop, and equal
          // listeners collapse into a single call.
          for (RegisteredListener registeredListener : new HashSet<RegisteredListener>(listenerRegistry.listeners)) {
            LauncherViewModel.onInstallStateUpdated(((StateListener) registeredListener).viewModel, appUpdateState);
          }
        }
        return;
      }
      case 14: {
        PushHolder pushHolder = (PushHolder) this.target;
        // While the holder is inactive, broadcasts are ignored and the receiver stays registered.
        // Once the holder is active, the messaging call is made, the receiver unregisters from the
        // holder's context and drops its target, so any later broadcast finds target null and
        // returns.
        if (pushHolder != null && pushHolder.isActive()) {
          Log.isLoggable("FirebaseMessaging", 3);
          
          PushHolder messaging = (PushHolder) this.target;
          FirebaseMessaging.b(0L, messaging);
          
          Context context2 = ((PushHolder) this.target).getContext();
          context2.unregisterReceiver(this);
          
          this.target = null;
        }
        return;
      }
      case 15: {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        
        String action = intent.getAction();
        // Only a close-system-dialogs broadcast whose reason extra is "homekey" counts. The view
        // model is told about the home press before the activity finishes.
        if (action != null && Intrinsics.areEqual("android.intent.action.CLOSE_SYSTEM_DIALOGS", action) && 
            Intrinsics.areEqual(intent.getStringExtra("reason"), "homekey")) {
          AudioBasedLocationOnboardingActivity audioActivity = (AudioBasedLocationOnboardingActivity) this.target;
          int defaultValue = AudioBasedLocationOnboardingActivity.DEFAULT_VALUE;
          audioActivity.getViewModel().onHomeKeyPressed();
          ((AudioBasedLocationOnboardingActivity) this.target).finish();
        }
        return;
      }
      case 16: {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        
        String action = intent.getAction();
        // Same rule as case 15, applied to the location onboarding activity.
        if (action != null && Intrinsics.areEqual("android.intent.action.CLOSE_SYSTEM_DIALOGS", action) && 
            Intrinsics.areEqual(intent.getStringExtra("reason"), "homekey")) {
          LocationOnboardingActivity locationActivity = (LocationOnboardingActivity) this.target;
          int defaultValue = LocationOnboardingActivity.DEFAULT_VALUE;
          locationActivity.getViewModel().onHomeKeyPressed();
          ((LocationOnboardingActivity) this.target).finish();
        }
        return;
      }
      case 17: {
        // Pushes the current default locale to the updater's store on every broadcast, without
        // reading the intent.
        CoordinatedProvider coordinatedProvider = ((LocaleUpdater) this.target).store;
        Locale locale = Locale.getDefault();
        coordinatedProvider.setLocale(locale);
        return;
      }
    }
  }
}

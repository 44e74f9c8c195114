/*
 * Single lifecycle observer whose kind picks one of three behaviours for its target. Kind 0
 * forwards to a SavedStateRegistry, kind 1 handles app-wide events for LawnchairApp, and any other
 * value feeds events into a LifecycleHost's own registry. For kind 1, ON_DESTROY tears down static
 * state in several singletons, while ON_START and ON_STOP record in preferences whether the app is
 * in the foreground. Each branch casts the target without checking, so its runtime type must match
 * the kind.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;

import ch.android.launcher.LawnchairApp;

public final class LifecycleDispatcher implements LifecycleEventObserver {
    public final Object target;
    public final int kind;

    public LifecycleDispatcher(Object observer, int kind) {
        this.kind = kind;
        this.target = observer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                SavedStateRegistry.a((SavedStateRegistry) target, lifecycleOwner, event);
                return;
            case 1:
                LawnchairApp self = (LawnchairApp) target;
                Intrinsics.checkNotNullParameter(lifecycleOwner, "<unused var>");
                Intrinsics.checkNotNullParameter(event, "event");
                Logger2.log("LawnchairApp", "lifecycleEventObserver", event.name());
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Serves only as a null check on self; the result is discarded.
                    self.getClass();
                    SessionState.current = null;
                    NetworkStateMonitor networkStateMonitor = NetworkStateMonitor.INSTANCE;
                    // unregisterNetworkCallback throws if the callback is not registered, and the
                    // exception is swallowed so the rest of the teardown still runs.
                    try {
                        ConnectivityManager connectivityManager = NetworkStateMonitor.connectivityManager;
                        if (connectivityManager != null) {
                            connectivityManager.unregisterNetworkCallback(NetworkStateMonitor.networkCallback);
                        }
                    } catch (Exception ignored) {
                    }
                    // Listeners are cleared and the scope cancelled before the manager reference
                    // is dropped.
                    NetworkStateMonitor.listeners.clear();
                    CoroutineScopes.cancelScope(NetworkStateMonitor.scope);
                    NetworkStateMonitor.connectivityManager = null;
                    TaskLauncher.listener = null;
                    KotlinSupport.requireJob(TaskLauncher.scope.context).cancel(null);
                    KotlinSupport.requireJob(NativeThemeManager.scope.context).cancel(null);
                    NativeThemeManager.themeJob = null;
                    NativeThemeManager.configRepository = null;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    // The flag is rewritten on every start and stop, so is_app_in_foreground
                    // reflects the latest transition.
                    PreferenceStore.putBoolean("is_app_in_foreground", false);
                } else if (event == Lifecycle.Event.ON_START) {
                    PreferenceStore.putBoolean("is_app_in_foreground", true);
                }
                return;
            default:
                LifecycleHost self2 = (LifecycleHost) target;
                Intrinsics.checkNotNullParameter(self2, "this$0");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
                LifecycleRegistry registry = self2.lifecycleRegistry;
                // False while the registry is still INITIALIZED or already DESTROYED.
                boolean isAtLeast = registry.getCurrentState().isAtLeast(Lifecycle.State.CREATED);
                // Every event passes when forwardEvents is set. Otherwise only ON_DESTROY gets
                // through, and only if the registry is at least CREATED. For example, ON_DESTROY
                // reaching a registry in state INITIALIZED is dropped.
                if (self2.forwardEvents || (isAtLeast && event == Lifecycle.Event.ON_DESTROY)) {
                    registry.handleLifecycleEvent(event);
                }
                return;
        }
    }
}

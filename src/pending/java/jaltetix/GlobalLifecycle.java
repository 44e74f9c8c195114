/*
 * Implements a Lifecycle that is permanently resumed. getCurrentState always reports RESUMED, and
 * addObserver immediately drives each DefaultLifecycleObserver through onCreate, onStart and
 * onResume, passing the shared GlobalLifecycleOwner. Observers are never stored, so none of them
 * receives later events such as onPause or onDestroy.
 */
package jaltetix;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class GlobalLifecycle extends Lifecycle {
    public static final GlobalLifecycle instance = new GlobalLifecycle();
    public static final GlobalLifecycleOwner globalOwner = new GlobalLifecycleOwner();

    @Override // androidx.lifecycle.Lifecycle
    public final void addObserver(LifecycleObserver observer) {
        // Observers of any other type are rejected with IllegalArgumentException instead of being
        // silently ignored.
        if (observer instanceof DefaultLifecycleObserver) {
            GlobalLifecycleOwner owner = globalOwner;
            DefaultLifecycleObserver defaultLifecycleObserver = (DefaultLifecycleObserver) observer;
            // The callbacks run in the order a real lifecycle would deliver them on its way to
            // RESUMED, so each observer sees a consistent sequence.
            defaultLifecycleObserver.onCreate(owner);
            defaultLifecycleObserver.onStart(owner);
            defaultLifecycleObserver.onResume(owner);
            return;
        }
        String message = observer + " must implement androidx.lifecycle.DefaultLifecycleObserver.";
        throw new IllegalArgumentException(message.toString());
    }

    @Override // androidx.lifecycle.Lifecycle
    public final State getCurrentState() {
        return State.RESUMED;
    }

    /**
     * Nothing to undo here, because addObserver keeps no reference to the observer.
     */
    @Override // androidx.lifecycle.Lifecycle
    public final void removeObserver(LifecycleObserver observer) {
    }

    @Override // androidx.lifecycle.Lifecycle
    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}

/*
 * Lifecycle observer that forwards every state change, with its owner and event, to one of two
 * static ComponentActivity methods. The method is chosen by the kind given at construction.
 */
package jaltetix;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityLifecycleObserver(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Kind 0 calls e, and every other value calls f. The same activity is passed through in
        // both cases.
        switch (this.kind) {
            case 0:
                ComponentActivity.e(this.activity, lifecycleOwner, event);
                break;
            default:
                ComponentActivity.f(this.activity, lifecycleOwner, event);
                break;
        }
    }
}

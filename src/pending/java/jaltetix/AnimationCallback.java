/*
 * A callback contract for animation events. Only onProgress must be implemented; every other hook
 * defaults to doing nothing, so implementers override just the events they need.
 */
package jaltetix;

import android.view.animation.Interpolator;

public interface AnimationCallback {
    default void onAnimate(AnimationTarget target, Interpolator interpolator, long duration) {
    }

    default void onFinish() {
    }

    default void onInsets(InsetsSnapshot insets) {
    }

    void onProgress(long progress);

    default void onPrepare() {
    }

    default void onVisibilityChanged(boolean visible, boolean wasVisible) {
    }
}

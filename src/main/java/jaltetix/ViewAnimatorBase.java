package jaltetix;

import android.animation.TimeInterpolator;

/**
 * The base of the view animation builder (AnimatorSetBuilder): its target, the target's layer tracker, the
 * interpolator new animations take, and the group of property animations it builds until it starts.
 */
public abstract class ViewAnimatorBase {
    public Object callback;
    public Object target;
    public ViewLayerTracker layerTracker;
    public TimeInterpolator interpolator;
    /** True until the builder starts: a started builder takes no more animations. */
    public boolean active;
    public final AnimationGroup animationGroup = new AnimationGroup();

    public final void checkState() {
        if (!this.active) {
            throw new IllegalStateException("The animation has already started");
        }
    }
}

package jaltetix;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.util.Property;

/** Animates one float property of a view from a start to an end value; target is the property's name. */
public final class PropertyAnimator {
    public final Object view;
    public final Property property;
    public final String target;
    public final float from;
    public final float to;
    public Animator.AnimatorListener listener;
    /** When set, it shapes this property's progress instead of the player's. */
    public TimeInterpolator interpolator;

    public PropertyAnimator(Object view, Property property, Float from, float to) {
        this.view = view;
        this.property = property;
        this.target = property.getName();
        this.from = from;
        this.to = to;
    }

    /** Sets the property at the given part (0 to 1) of the way. */
    public final void apply(float fraction) {
        property.set(view, from + (to - from) * fraction);
    }
}

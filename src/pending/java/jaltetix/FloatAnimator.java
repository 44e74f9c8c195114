/*
 * Animates currentValue through an ObjectAnimator bound to VALUE_PROPERTY. animateTo cancels any
 * running animation first, so only the newest animator drives the value, and it returns that
 * animator without starting it, so the caller must call start.
 */
package jaltetix;

import android.animation.ObjectAnimator;

public final class FloatAnimator {
    public static final PropertyRef VALUE_PROPERTY = new PropertyRef(4, Float.class, "value");
    public ObjectAnimator animator;
    public float currentValue;
    public final Runnable invalidateCallback;

    public FloatAnimator(Runnable runnable) {
        this.invalidateCallback = runnable;
    }

    public final ObjectAnimator animateTo(float from, float to) {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(this, VALUE_PROPERTY, from, to);
        this.animator = objectAnimatorOfFloat;
        objectAnimatorOfFloat.addListener(new AnimatorEndListener(this, 3));
        return this.animator;
    }
}

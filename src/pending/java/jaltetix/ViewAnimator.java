/*
 * Abstract Runnable animation base that declares the shared mutable state its subclasses animate
 * with, and has no behavior of its own.
 */
package jaltetix;

import android.view.View;

public abstract class ViewAnimator extends AnimationBase implements Runnable {
    public float[] values;
    public ValueInterpolator interpolator;
    public float startValue;
    public float endValue;
    public AnimationTarget target;
    public View view;
}

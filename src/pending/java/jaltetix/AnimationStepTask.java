/*
 * Pooled runnable that applies one animation step. run copies the start and end values into a
 * reused two-element array, lets the interpolator transform them, hands the result to the target
 * together with the view, and then puts itself back into the pool. The pool is created with 2 and
 * a template instance whose target, interpolator and view are all null. instantiate copies
 * whichever field values the instance it is called on holds.
 */
package jaltetix;

import android.view.View;

public final class AnimationStepTask extends ViewAnimator {
    public static final ObjectPool POOL = ObjectPool.create(2, new AnimationStepTask(null, 0.0f, 0.0f, null, null));

    static {
        POOL.replenishPercentage = 0.5F;
    }

    public AnimationStepTask(final MatrixZoomHelper target3, final float startValue, final float endValue, final PointTransformer interpolator2, final View view) {
        // The same array is reused on every run, so a step allocates nothing.
        this.values = new float[2];
        this.target3 = target3;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator2 = interpolator2;
        this.view = view;
    }

    @Override
    public final Poolable instantiate() {
        return new AnimationStepTask(this.target3, this.startValue, this.endValue, this.interpolator2, this.view);
    }

    @Override
    public final void run() {
        final float[] values = this.values;
        values[0] = this.startValue;
        values[1] = this.endValue;
        this.interpolator2.transformPoints(values);
        this.target3.postTranslateTo(this.view, values);
        // The task goes back to the pool after its last use, so the caller must not run it again
        // or read its fields afterwards.
        AnimationStepTask.POOL.recycle(this);
    }
}

/*
 * Interpolator that ignores animation progress and returns one fixed value; with value 0.25,
 * inputs 0, 0.5 and 1 all yield 0.25.
 */
package jaltetix;

import android.view.animation.Interpolator;

import com.android.launcher3.anim.Interpolators;

public final class ConstantInterpolator2 implements Interpolator {
    public final float value;

    public ConstantInterpolator2(float f) {
        this.value = f;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        Interpolator interpolator = Interpolators.LINEAR;
        return this.value;
    }
}

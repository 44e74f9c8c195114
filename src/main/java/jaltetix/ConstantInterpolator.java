/*
 * Supplies an animation interpolator that ignores the input progress and always returns the fixed
 * value it was constructed with.
 */
package jaltetix;

import android.animation.TimeInterpolator;

public final class ConstantInterpolator implements TimeInterpolator {
    public final float value;

    public ConstantInterpolator(float value) {
        this.value = value;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        return this.value;
    }
}

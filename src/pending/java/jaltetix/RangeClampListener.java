/*
 * On each rect update, sets the target to f raised to at least bounds.minimum. For example, f 0.5
 * with minimum 1.0 sets 1.0; the rect itself is ignored.
 */
package jaltetix;

import android.graphics.RectF;

public final class RangeClampListener implements RectUpdateListener {
    public final ClampedValueHolder target;

    public RangeClampListener(ClampedValueHolder gestureDetector) {
        this.target = gestureDetector;
    }

    @Override
    public final void update(RectF rect, float f) {
        ClampedValueHolder target = this.target;
        target.setValue(Math.max(f, target.bounds.minimum));
    }
}

/*
 * Animates a float across keyframes, exposing each interpolated value boxed through getValue and
 * unboxed through computeCurrentValue.
 */
package jaltetix;

import java.util.List;

public final class FloatKeyframeAnimator extends KeyframeAnimator {
    public FloatKeyframeAnimator(List list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe2 keyframe, float f) {
        return Float.valueOf(interpolateValue(keyframe, f));
    }

    public final float computeCurrentValue() {
        return interpolateValue(getCurrentKeyframe(), getCurrentProgress());
    }

    /**
     * Throws IllegalStateException when either end is null. A non-null result from valueCallback
     * wins; otherwise each end is unboxed once into its keyframe cache, where the sentinel
     * -3987645.8f marks an empty cache, and FloatMath.lerp combines the cached ends by f.
     */
    public final float interpolateValue(Keyframe2 keyframe, float f) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        Object startValue = keyframe.startValue;
        if (this.valueCallback != null) {
            Float callbackValue = (Float) this.valueCallback.evaluate(keyframe.interpolator, keyframe.startProgress,
                    (Float) startValue, (Float) keyframe.endValue, f, getValueCallbackProgress(), this.lastProgress);
            if (callbackValue != null) {
                return callbackValue.floatValue();
            }
        }
        // A real end value equal to the sentinel is unboxed again on every call, with the same
        // result.
        if (keyframe.startCache == -3987645.8f) {
            keyframe.startCache = ((Float) startValue).floatValue();
        }
        float start = keyframe.startCache;
        if (keyframe.endCache == -3987645.8f) {
            keyframe.endCache = ((Float) keyframe.endValue).floatValue();
        }
        return FloatMath.lerp(start, keyframe.endCache, f);
    }
}

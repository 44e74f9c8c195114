/*
 * Spring-animation property that reads and writes one of three float components of a
 * SpringAnimatedState, chosen by the axis index given at construction. Every write goes through
 * applyValue, which stores the value and then calls SpringAnimatedState.update, so the state
 * reacts on each animation frame.
 */
package jaltetix;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

public final class AxisFloatProperty extends FloatPropertyCompat {
    public final int axis;

    public final void applyValue(SpringAnimatedState state, float f) {
        // Axis 0 maps to firstValue, 1 to secondValue, and any other index to thirdValue; for
        // example, axis 1 with 0.5f sets secondValue to 0.5 before update runs.
        switch (axis) {
            case 0:
                state.firstValue = f;
                SpringAnimatedState.update(state);
                return;
            case 1:
                state.secondValue = f;
                SpringAnimatedState.update(state);
                return;
            default:
                state.thirdValue = f;
                SpringAnimatedState.update(state);
                return;
        }
    }

    @Override // androidx.dynamicanimation.animation.FloatPropertyCompat
    public final float getValue(Object obj) {
        int i = axis;
        SpringAnimatedState state = (SpringAnimatedState) obj;
        switch (i) {
            case 0:
                return state.firstValue;
            case 1:
                return state.secondValue;
            default:
                return state.thirdValue;
        }
    }

    @Override // androidx.dynamicanimation.animation.FloatPropertyCompat
    public final void setValue(Object obj, float f) {
        // All three branches make the same call, because applyValue chooses the field itself.
        switch (axis) {
            case 0:
                applyValue((SpringAnimatedState) obj, f);
                return;
            case 1:
                applyValue((SpringAnimatedState) obj, f);
                return;
            default:
                applyValue((SpringAnimatedState) obj, f);
                return;
        }
    }

    public AxisFloatProperty(String str, int i) {
        super(str);
        axis = i;
    }
}

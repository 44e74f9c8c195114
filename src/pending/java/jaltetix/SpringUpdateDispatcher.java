/*
 * Update listener for a spring animation that routes each frame by kind. Kind 0 forwards the
 * animation and both floats to a SpringObjectAnimator. Any other kind passes only the last float
 * to a ProgressTarget.
 */
package jaltetix;

import androidx.dynamicanimation.animation.DynamicAnimation;

import com.android.launcher3.anim.SpringObjectAnimator;

public final class SpringUpdateDispatcher implements DynamicAnimation.OnAnimationUpdateListener {
    public final int kind;
    public final Object target;

    public SpringUpdateDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationUpdateListener
    public final void onAnimationUpdate(DynamicAnimation dynamicAnimation, float f, float f2) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                SpringObjectAnimator.dispatchSpringUpdate((SpringObjectAnimator) obj, dynamicAnimation, f, f2);
                return;
            default:
                // The first float is not used on this path.
                ProgressTarget.setProgress((ProgressTarget) obj, f2);
                return;
        }
    }
}

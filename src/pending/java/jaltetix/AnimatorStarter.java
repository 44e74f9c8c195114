/*
 * Zero-argument callback whose invoke acts on an AnimatorHolder according to kind. Kind 0 starts
 * the holder, kind 1 starts its inner ValueAnimator, and any other value cancels whichever of the
 * two is running.
 */
package jaltetix;

import android.animation.ValueAnimator;

public final class AnimatorStarter extends LambdaBase implements Function0 {
    public final int kind;
    public final AnimatorHolder animator;
    
    public AnimatorStarter(final AnimatorHolder animator, final int kind) {
        super(0);
        this.kind = kind;
        this.animator = animator;
    }
    
    @Override
    public final Object invoke() {
        this.runAnimation();
        return Unit.INSTANCE;
    }
    
    public final void runAnimation() {
        switch (this.kind) {
            case 0: {
                this.animator.start();
                return;
            }
            case 1: {
                this.animator.innerAnimator.start();
                return;
            }
            default: {
                // Each animator is checked on its own, so cancelling one does not depend on the
                // other's state.
                if (this.animator.isRunning()) {
                    this.animator.cancel();
                }
                final ValueAnimator animator = this.animator.innerAnimator;
                if (animator.isRunning()) {
                    animator.cancel();
                }
                return;
            }
        }
    }
}

/*
 * Provides six shared Function1 instances that configure a ValueAnimator, one per kind from 0 to
 * 5. invoke casts its argument to ValueAnimator, hands it to configure and returns Unit.INSTANCE.
 * Every kind sets the same 300 ms duration and the shared MotionDefaults interpolator, so the
 * constants differ only in kind.
 */
package jaltetix;

import android.animation.ValueAnimator;

public final class AnimatorConfigurer extends LambdaBase implements Function1 {
    public static final AnimatorConfigurer ACCELERATE = new AnimatorConfigurer(5);
    public static final AnimatorConfigurer DECELERATE = new AnimatorConfigurer(4);
    public static final AnimatorConfigurer EMPHASIZED = new AnimatorConfigurer(3);
    public static final AnimatorConfigurer FAST = new AnimatorConfigurer(1);
    public static final AnimatorConfigurer SLOW = new AnimatorConfigurer(2);
    public static final AnimatorConfigurer STANDARD = new AnimatorConfigurer(0);
    /**
     * Fixed by the constant; configure and invoke both branch on it, with any value above 4 taking
     * the default branch.
     */
    public final int kind;

    /**
     * Mutates the given animator in place; a null animator fails the parameter check before
     * anything is set.
     */
    public final void configure(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(valueAnimator, "$this$put");
                valueAnimator.setDuration(300L);
                valueAnimator.setInterpolator(MotionDefaults.interpolator);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(valueAnimator, "$this$put");
                valueAnimator.setDuration(300L);
                valueAnimator.setInterpolator(MotionDefaults.interpolator);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(valueAnimator, "$this$put");
                valueAnimator.setDuration(300L);
                valueAnimator.setInterpolator(MotionDefaults.interpolator);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(valueAnimator, "$this$put");
                valueAnimator.setDuration(300L);
                valueAnimator.setInterpolator(MotionDefaults.interpolator);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(valueAnimator, "$this$put");
                valueAnimator.setDuration(300L);
                valueAnimator.setInterpolator(MotionDefaults.interpolator);
                return;
            default:
                Intrinsics.checkNotNullParameter(valueAnimator, "$this$put");
                valueAnimator.setDuration(300L);
                valueAnimator.setInterpolator(MotionDefaults.interpolator);
                return;
        }
    }

    public AnimatorConfigurer(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                configure((ValueAnimator) argument);
                return Unit.INSTANCE;
            case 1:
                configure((ValueAnimator) argument);
                return Unit.INSTANCE;
            case 2:
                configure((ValueAnimator) argument);
                return Unit.INSTANCE;
            case 3:
                configure((ValueAnimator) argument);
                return Unit.INSTANCE;
            case 4:
                configure((ValueAnimator) argument);
                return Unit.INSTANCE;
            default:
                configure((ValueAnimator) argument);
                return Unit.INSTANCE;
        }
    }
}

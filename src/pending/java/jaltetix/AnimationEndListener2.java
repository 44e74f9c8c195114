/*
 * End listener shared by three animations of a SpringAnimationGroup. An animationKind of 0, 1 or
 * any other value sets the group's first, second or third ended flag, then lets the group check
 * whether all have ended. The canceled flag, value and velocity are not read, so a canceled
 * animation counts as ended too.
 */
package jaltetix;

import androidx.dynamicanimation.animation.DynamicAnimation;

public final class AnimationEndListener2 implements DynamicAnimation.OnAnimationEndListener {
    public final int animationKind;
    public final SpringAnimationGroup owner;

    public AnimationEndListener2(SpringAnimationGroup owner, int animationKind) {
        this.animationKind = animationKind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(DynamicAnimation dynamicAnimation, boolean z, float f, float f2) {
        switch (this.animationKind) {
            case 0:
                this.owner.firstAnimationEnded = true;
                this.owner.notifyIfFinished();
                return;
            case 1:
                this.owner.secondAnimationEnded = true;
                this.owner.notifyIfFinished();
                return;
            default:
                this.owner.thirdAnimationEnded = true;
                this.owner.notifyIfFinished();
        }
    }
}

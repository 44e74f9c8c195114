/*
 * One Animator listener class that dispatches on a kind code to one of several unrelated targets,
 * so a single class serves many end and repeat callbacks. The constructor pairs a target with its
 * kind. onAnimationEnd casts the target to the type that kind expects, then either runs a
 * completion hook or clears a stored reference to the finished animator. onAnimationRepeat acts
 * only for kind 11. A target whose type does not match its kind throws ClassCastException when the
 * callback fires.
 */
package jaltetix;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.android.quickstep.RecentsActivity;
import com.android.quickstep.views.TaskView;
import com.mapbox.maps.threading.AnimationThreadController;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    /**
     * Selects the branch in both callbacks and must agree with the runtime type of target.
     */
    public final int kind;
    public final Object target;

    public AnimatorEndListener(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((FloatingPanel) target).handleClose(false);
                return;
            // Kinds 1 and 2 do nothing on end and skip the superclass call.
            case 1:
            case 2:
                break;
            case 3: {
                AnimatorSlot slot = (AnimatorSlot) target;
                // Clears the slot only if it still holds this animation, so a newer animator
                // already stored there is kept.
                if (slot.currentAnimator == animation) {
                    slot.currentAnimator = null;
                }
                break;
            }
            case 4:
                ((AnimationEndHandler) target).handleEnd();
                return;
            case 5:
                ((RecentsActivity) target).recentsView.finishTransition();
                return;
            case 6:
                ((TransitionEndHandler) target).completeTransition();
                return;
            // Kinds 7 and 8 clear the stored animator without checking which animator it is,
            // unlike kinds 3 and 9.
            case 7:
                ((AnimatorHost) target).runningAnimator = null;
                return;
            case 8:
                ((TaskView) target).pendingAnimator = null;
                return;
            case 9: {
                AnimatorTracker tracker = (AnimatorTracker) target;
                // Same identity guard as kind 3: another animator stored meanwhile is left in
                // place.
                if (animation == tracker.trackedAnimator) {
                    tracker.trackedAnimator = null;
                }
                return;
            }
            case 10: {
                NullChecks.checkNotNullParameter(animation, "animation");
                MapAnimationController controller = (MapAnimationController) target;
                // Only the completion task is posted to the main thread; the clearing below runs
                // at once on the calling thread.
                AnimationThreadController.INSTANCE.postOnMainThread(new MainThreadTask(controller, 10));
                AnimationHandle activeAnimation = controller.activeAnimation;
                // A null handle gives null, which never equals the non-null animation, so nothing
                // is cleared in that case.
                if ((activeAnimation != null ? activeAnimation.animator : null) == animation) {
                    controller.activeAnimation = null;
                }
                return;
            }
            // Unknown kinds fall back to the adapter's empty default.
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
        switch (this.kind) {
            case 11:
                NullChecks.checkNotNullParameter(animation, "animation");
                super.onAnimationRepeat(animation);
                AnimatedValue animatedValue = (AnimatedValue) this.target;
                // On each repeat the value's object values are reset to 0.0 followed by its
                // current value.
                Object[] objArr = {Double.valueOf(0.0d), animatedValue.value};
                animatedValue.setObjectValues(objArr);
                return;
            default:
                super.onAnimationRepeat(animation);
                return;
        }
    }
}

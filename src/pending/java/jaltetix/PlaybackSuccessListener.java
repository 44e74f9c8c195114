/*
 * Animator listener whose behaviour and payload type are chosen by kind. Kinds 0 and 1 read
 * payload as a StateTransition, and on success have the target, as a RecentsStateHandler, apply
 * that transition's end state. Kind 2 reads payload as an AnimatorPlaybackController, forwards the
 * start to it and ends its animation player on success.
 */
package jaltetix;

import android.animation.Animator;

import com.android.launcher3.anim.AnimationSuccessListener;
import com.android.launcher3.anim.AnimatorPlaybackController;

public final class PlaybackSuccessListener extends AnimationSuccessListener {
    public final int kind;
    public final AbstractRecentsGestureHandler target;
    public final Object payload;

    public PlaybackSuccessListener(AbstractRecentsGestureHandler abstractRecentsGestureHandler, Object payload, int kind) {
        this.kind = kind;
        this.target = abstractRecentsGestureHandler;
        this.payload = payload;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Only kind 2 adds start behaviour; every other kind keeps the superclass's.
        switch (this.kind) {
            case 2:
                ((AnimatorPlaybackController) this.payload).dispatchOnStart();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override // com.android.launcher3.anim.AnimationSuccessListener
    public final void onAnimationSuccess(Animator animator) {
        int kind = this.kind;
        AbstractRecentsGestureHandler abstractRecentsGestureHandler = this.target;
        Object payload = this.payload;
        switch (kind) {
            // Kinds 0 and 1 act alike; the target must be a RecentsStateHandler and the payload a
            // StateTransition, or the casts throw ClassCastException.
            case 0:
                ((RecentsStateHandler) abstractRecentsGestureHandler).applyEndState(((StateTransition) payload).endState);
                return;
            case 1:
                ((RecentsStateHandler) abstractRecentsGestureHandler).applyEndState(((StateTransition) payload).endState);
                return;
            // Any kind other than 0 or 1 reaches this branch and needs an
            // AnimatorPlaybackController payload.
            default:
                ((AnimatorPlaybackController) payload).getAnimationPlayer().end();
                return;
        }
    }
}

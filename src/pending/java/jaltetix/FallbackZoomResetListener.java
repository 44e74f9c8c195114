/*
 * When an animation ends, sets the fallback recents view's zoom progress back to zero and then
 * calls A on that view.
 */
package jaltetix;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.android.quickstep.fallback.FallbackRecentsView;

public final class FallbackZoomResetListener extends AnimatorListenerAdapter {
    public final FallbackHost host;

    public FallbackZoomResetListener(FallbackHost fallbackHost) {
        this.host = fallbackHost;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The view is looked up through the host's state when the animation ends, not when the
        // listener is built, so it picks up any later replacement.
        FallbackRecentsView fallbackRecentsView = this.host.state.recentsView;
        fallbackRecentsView.setZoomProgress(0.0f);
        fallbackRecentsView.A();
    }
}

/*
 * One AnimatorUpdateListener class serving two unrelated animations, selected by the kind value
 * each constructor sets. Kind 0 drives a task dismissal in an OverviewPanel: it updates system UI
 * state, applies dismiss progress and fires haptic feedback at the halfway point. Kind 1 forwards
 * each frame to SideSheetBehavior.c with the stored layout params, margin and view. The generic
 * fields change meaning with kind, so the casts in onAnimationUpdate only hold for the constructor
 * that set that kind.
 */
package jaltetix;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.android.quickstep.views.TaskView;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class MultiPurposeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final int flags;
    public final Object extra;

    public MultiPurposeUpdateListener(OverviewPanel owner, int overviewAlpha, TaskView taskView, boolean[] hapticCompleted) {
        this.kind = 0;
        this.owner = owner;
        this.flags = overviewAlpha;
        this.target = taskView;
        this.extra = hapticCompleted;
    }

    public MultiPurposeUpdateListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams layoutParams, int initialMargin, View view) {
        this.kind = 1;
        this.owner = sideSheetBehavior;
        this.target = layoutParams;
        this.flags = initialMargin;
        this.extra = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 0:
            {
                OverviewPanel overviewPanel = (OverviewPanel) this.owner;
                TaskView taskView = (TaskView) this.target;
                boolean[] hapticCompleted = (boolean[]) this.extra;
                float fraction = animation.getAnimatedFraction();
                // The stored overviewAlpha value is sent only once the fraction is above 0.85, and
                // 0 is sent before that. A fraction of 0.9 sends the stored value, while 0.5 sends
                // 0.
                int flags = (fraction > 0.85F ? 1 : 0) != 0 ? this.flags : 0;
                overviewPanel.container.getSystemUiController().updateUiState(4, flags);
                overviewPanel.applyDismissProgress(animation.getAnimatedFraction(), taskView);
                float fraction2 = animation.getAnimatedFraction();
                // The one-element array keeps the last state across frames. Feedback fires on each
                // crossing of 0.5 in either direction: going from 0.4 to 0.6 fires once, and
                // running back below 0.5 fires again.
                boolean shouldPerformHaptic = fraction2 >= 0.5F;
                if (shouldPerformHaptic != hapticCompleted[0]) {
                    hapticCompleted[0] = shouldPerformHaptic;
                    overviewPanel.performHapticFeedback(1, 1);
                }
                return;
            }
            // Any kind other than 0 takes this path.
            default:
            {
                SideSheetBehavior.c(
                    (SideSheetBehavior) this.owner,
                    (ViewGroup.MarginLayoutParams) this.target,
                    this.flags,
                    (View) this.extra,
                    animation
                );
            }
        }
    }
}

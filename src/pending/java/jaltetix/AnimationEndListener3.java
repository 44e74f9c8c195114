/*
 * An animation-end hook for a SettingsBottomSheet whose action depends on kind.
 */
package jaltetix;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import ch.android.launcher.settings.ui.SettingsBottomSheet;

public final class AnimationEndListener3 extends AnimatorListenerAdapter {
    public final int kind;
    public final SettingsBottomSheet sheet;

    public AnimationEndListener3(SettingsBottomSheet settingsBottomSheet, int i) {
        super();
        this.kind = i;
        this.sheet = settingsBottomSheet;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        SettingsBottomSheet settingsBottomSheet = this.sheet;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // Kind 0 ends a scroll animation by telling the sheet's scroll helper that
                // scrolling is finished.
                settingsBottomSheet.scrollHelper.finishedScrolling();
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                PropertyRef propertyRef = SettingsBottomSheet.PROPERTY;
                // Every other kind clears the animating flag and detaches the sheet from the
                // launcher's content view, so attaching this listener to an opening animation
                // would remove the sheet as soon as that animation ends.
                settingsBottomSheet.animating = false;
                settingsBottomSheet.launcher.getContentView().removeView(settingsBottomSheet);
                return;
        }
    }
}

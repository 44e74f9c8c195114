package jaltetix;

import android.animation.AnimatorSet;

import com.android.systemui.shared.system.RemoteAnimationTargetCompat;

/**
 * Interface to build custom animation for opening certain activity
 */
public interface AnimatorSetFactory {

    AnimatorSet createAnimator(RemoteAnimationTargetCompat[] targets);

    /**
     * Returns the target's prefix order index, boosted when the target's mode equals the given mode.
     */
    static int adjustedPrefixOrder(RemoteAnimationTargetCompat target, int mode) {
        int prefixOrderIndex = target.prefixOrderIndex;
        if (target.mode == mode) {
            // The large offset lifts matching-mode targets above all others. For example, index 3
            // becomes 800570003.
            prefixOrderIndex = 800570000 + target.prefixOrderIndex;
        }
        return prefixOrderIndex;
    }
}

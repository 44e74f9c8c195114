package jaltetix

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Calls onEnd with the animation's direction (true when it ran in reverse) when it ends. */
class AnimationEndListener(private val onEnd: (Boolean) -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) = onEnd(isReverse)
}

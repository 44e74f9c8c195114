package com.android.launcher3.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import java.util.function.Consumer

/** An animation built now and played later; end listeners hear whether it ran to its end (written from ClickHandler3 case 28). */
class PendingAnimation(@JvmField val anim: AnimatorSet) {
    /** How a pending animation ended (the recents panel's end callbacks). */
    class OnEndListener(@JvmField val isSuccess: Boolean)

    fun addEndListener(listener: Consumer<Boolean>) {
        anim.addListener(object : AnimatorListenerAdapter() {
            private var canceled = false
            override fun onAnimationCancel(animation: Animator) { canceled = true }
            override fun onAnimationEnd(animation: Animator) = listener.accept(!canceled)
        })
    }
}

package com.welrovan.android.sidebar.util

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View

/**
 * Animates a view's translationX, the calls SlidingOverlay makes of the animator library that the
 * tree holds only as a renamed copy (jaltetix.AnimatorSetBuilder, a different API, stays pending).
 * The animated value is the translation.
 */
class ViewTranslationAnimator private constructor(private val view: View) {
    val animator: ValueAnimator = ValueAnimator()
    var customInterpolator: TimeInterpolator? = null
    val items = Items()

    class Items {
        private val list = ArrayList<Animator>()
        fun getItems(): List<Animator> = list
        internal fun add(a: Animator) = list.add(a)
    }

    fun animateTranslationX(to: Float) {
        animator.setFloatValues(view.translationX, to)
        animator.addUpdateListener { view.translationX = it.animatedValue as Float }
        items.add(animator)
    }

    fun rebuild() = Unit

    fun start() = animator.start()

    companion object {
        fun animate(view: View) = ViewTranslationAnimator(view)
    }
}

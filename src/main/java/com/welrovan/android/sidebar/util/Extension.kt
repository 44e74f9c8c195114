package com.welrovan.android.sidebar.util

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

// Calls f with the view, its insets and its initial padding whenever window insets are applied
fun View.doOnApplyWindowInsets(f: (View, WindowInsets, InitialPadding) -> Unit) {
    // Create a snapshot of the view's initial padding state
    val initialPadding = recordInitialPaddingForView(this)
    // Set an actual OnApplyWindowInsetsListener which proxies to the given lambda
    setOnApplyWindowInsetsListener { v, insets ->
        f(v, insets, initialPadding)
        // Always return the insets, so that children can also use them
        insets
    }
    // request some insets
    requestApplyInsetsWhenAttached()
}
/**
 * Indices run 0 until childCount, so an empty group never calls action.
 */
fun ViewGroup.forEachChildIndexed(action: (view: View, index: Int) -> Unit) {
    for (index in 0 until childCount) {
        action(getChildAt(index), index)
    }
}


/**
 * Padding is read once, before any insets arrive, so the lambda can add insets to the original
 * values rather than to padding it already changed.
 */
private fun recordInitialPaddingForView(view: View) = InitialPadding(
        view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        // We're already attached, just request as normal
        requestApplyInsets()
    } else {
        // We're not attached to the hierarchy, add a listener to
        // request when we are
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removed first so the request happens on the first attach only, not on every
                // later re-attach.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}

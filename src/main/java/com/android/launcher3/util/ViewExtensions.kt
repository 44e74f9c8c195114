/*
 * Extensions for Window and View: one makes the navigation bar light on both newer and older API
 * levels, and the other runs a callback once after the next global layout.
 */
package com.android.launcher3.util

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowInsetsController

fun Window.applyLightNavigationBar() {
    // On API 30 and above the insets controller changes only the light-navigation bit, through the
    // mask. Below that, the legacy flag is ORed into the existing visibility bits.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        insetsController?.let {
            val appearance = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            it.setSystemBarsAppearance(appearance, appearance)
        }
    } else {
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
}

/**
 * Returns null when the view or its observer is null, and then the runnable never runs. The
 * listener removes itself before calling runnable, so it fires only once.
 */
fun View?.doOnLayout(runnable: () -> Unit): Unit? =
    this?.viewTreeObserver?.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            this@doOnLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            runnable()
        }
    })

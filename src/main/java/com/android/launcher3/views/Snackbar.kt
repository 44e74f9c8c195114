package com.android.launcher3.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Launcher3's snackbar: a bar with a message and one action. Declared nowhere: written from its one caller
 * (ActionClickListener kind 21, the action's click), with only what that calls.
 */
class Snackbar(context: Context) : FrameLayout(context) {
    companion object {
        /** The action runs (when there is one), then the bar closes. */
        @JvmStatic
        fun onActionClicked(onActionClicked: Runnable?, snackbar: Snackbar, view: View?) {
            onActionClicked?.run()
            (snackbar.parent as? ViewGroup)?.removeView(snackbar)
        }
    }
}

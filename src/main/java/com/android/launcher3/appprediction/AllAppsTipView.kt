package com.android.launcher3.appprediction

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The app drawer's tip about predicted apps; a tap dismisses it (written from ClickHandler3 case 17). */
class AllAppsTipView(context: Context) : TextView(context) {
    companion object {
        @JvmStatic
        fun onViewClick(tip: AllAppsTipView, view: View) {
            (tip.parent as? ViewGroup)?.removeView(tip)
        }
    }
}

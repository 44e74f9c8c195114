package com.android.launcher3.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/** A bottom sheet that teaches a gesture; its button closes it (written from ClickHandler3 case 25). */
class BottomUserEducationView(context: Context) : LinearLayout(context) {
    companion object {
        @JvmStatic
        fun onViewClick(sheet: BottomUserEducationView, view: View) {
            (sheet.parent as? ViewGroup)?.removeView(sheet)
        }
    }
}

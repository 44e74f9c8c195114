package com.android.launcher3.allapps

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** The app drawer's header row of tabs; a tapped tab is selected (written from ClickHandler3 case 16). */
class FloatingHeaderView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    companion object {
        @JvmStatic
        fun onViewClick(header: FloatingHeaderView, view: View) {
            for (i in 0 until header.childCount) header.getChildAt(i).isSelected = header.getChildAt(i) === view
        }
    }
}

package com.android.launcher3.qsb

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** The home screen's search bar widget; a tap opens the search screen (written from ClickHandler3 case 23). */
class QsbWidgetHostView(context: Context) : FrameLayout(context) {
    companion object {
        @JvmStatic
        fun onViewClick(host: QsbWidgetHostView, view: View) {
            (host.context as Activity).onSearchRequested()
        }
    }
}

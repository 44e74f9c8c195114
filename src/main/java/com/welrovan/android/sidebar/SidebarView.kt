package com.welrovan.android.sidebar

import android.view.View

/** The content that SlidingOverlay shows in its window and tells of its moves. */
interface SidebarView {
    val view: View

    /** progress: 0 hidden, 1 fully shown. */
    fun onSidebarMove(progress: Float)

    fun onSidebarResume()

    fun onActivityPause()

    fun canProcessBack(): Boolean

    fun onBackPressed()
}

package com.welrovan.android.sidebar

/** The host's listener of SlidingOverlay: opened, closed, moved, drawn, touched by the user. */
interface OverlayServiceListener {
    fun switch()

    fun reset()

    fun onSidebarMove(progress: Float)

    fun onSideBarDraw()

    fun markHumanAction()
}

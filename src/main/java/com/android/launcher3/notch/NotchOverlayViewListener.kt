package com.android.launcher3.notch

/** The options of the notch's menu. */
interface NotchOverlayViewListener {
    fun onDragToMoveClicked()
    fun onHideClicked()
}

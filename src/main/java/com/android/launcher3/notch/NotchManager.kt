package com.android.launcher3.notch

import android.graphics.Point

/** The home screen's notch: the handle at the screen's edge that opens the sidebar. */
interface NotchManager {
    fun setupNotch()
    fun updateNotchVisibility()
    fun updateState(state: NotchState)
    fun getNotchPoint(): Point
    fun moveNotchIfWidgetEnable(notchPositionAfterWidgetImport: Int)
}

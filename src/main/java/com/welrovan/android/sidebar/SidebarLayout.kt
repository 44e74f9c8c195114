/*
 * Hosts the sliding overlay's contents in a FrameLayout and passes two events back to
 * SlidingOverlay. Before the children are drawn, it tells the overlay listener that the sidebar is
 * drawing. When the back key is released, the sidebar view gets the first chance to handle it;
 * otherwise an open overlay is closed.
 */
package com.welrovan.android.sidebar

import android.content.Context
import android.graphics.Canvas
import android.view.KeyEvent
import android.widget.FrameLayout

import jaltetix.Logger2

internal class SidebarLayout(context: Context, private val overlay: SlidingOverlay) : FrameLayout(context) {

    override fun dispatchDraw(canvas: Canvas) {
        overlay.overlayServiceListener?.onSideBarDraw()
        super.dispatchDraw(canvas)
    }

    override fun dispatchKeyEvent(keyEvent: KeyEvent): Boolean {

        // Only the key release is handled, so one press acts once; the matching key-down falls
        // through to super.
        if (keyEvent.action == KeyEvent.ACTION_UP && keyEvent.keyCode == KeyEvent.KEYCODE_BACK) {
            val sidebarView = overlay.sidebarView.get()

            if (sidebarView != null && sidebarView.canProcessBack()) {
                overlay.sidebarView.get()?.onBackPressed()
                return true
            } else if (!overlay.reset) {
                Logger2.log(SlidingOverlay.TAG, "dispatchKeyEvent()", "back key pressed")
                // This records the fully open position, so reset() animates the close from
                // fraction 0 (-0 / -width) instead of from a stale drag position.
                overlay.lastTouchX = SlidingOverlay.TOUCH_X_WHEN_SIDEBAR_OPENED
                overlay.reset()
                overlay.overlayServiceListener?.markHumanAction()
                return true
            }

        }

        // Default processing for all other key events
        return super.dispatchKeyEvent(keyEvent)

    }
}

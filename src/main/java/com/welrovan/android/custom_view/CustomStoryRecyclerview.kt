/*
 * A RecyclerView that takes every touch while it is moving on its own, so a user cannot interrupt
 * a smooth scroll or a settling fling.
 */
package com.welrovan.android.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class CustomStoryRecyclerview (context: Context, attrs: AttributeSet): RecyclerView(context, attrs) {

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Returning true claims the gesture for this view, keeping it from child items while the
        // list is still moving.
        val isScrolling = (layoutManager?.isSmoothScrolling == true) || scrollState == SCROLL_STATE_SETTLING
        return isScrolling || super.onInterceptTouchEvent(event)
    }
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Reporting the event as consumed skips the base handling, so no new drag starts during
        // that motion.
        val isScrolling = (layoutManager?.isSmoothScrolling == true) || scrollState == SCROLL_STATE_SETTLING
        return isScrolling || super.onTouchEvent(event)
    }
}

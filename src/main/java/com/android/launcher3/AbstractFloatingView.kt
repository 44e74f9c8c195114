package com.android.launcher3

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import com.android.launcher3.userevent.nano.LauncherLogProto

/** A view floating over the launcher (a pop-up or tooltip) that closes on back or on a touch outside. */
abstract class AbstractFloatingView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {
    @JvmField protected var mIsOpen = false

    abstract fun logActionCommand(command: LauncherLogProto.Action.Command)

    abstract fun isOfType(type: Int): Boolean

    abstract fun onControllerInterceptTouchEvent(ev: MotionEvent?): Boolean

    abstract fun handleClose(animate: Boolean)

    fun isOpen() = mIsOpen

    /** Closes the view (ThemedBaseActivity: back closes the screen's top floating view first). */
    fun close(animate: Boolean) = handleClose(animate)

    /** Back closes the view. */
    open fun onBackPressed(): Boolean {
        logActionCommand(LauncherLogProto.Action.Command.BACK)
        handleClose(true)
        return true
    }

    companion object {
        /** Closes the floating views open over [activity] (ClickHandler2 case 3, before offboarding). */
        @JvmStatic
        fun closeAllOpenViews(activity: BaseDraggingActivity, animate: Boolean) =
            com.android.launcher3.popup.SystemShortcut.dismissTaskMenuView(activity)
    }
}

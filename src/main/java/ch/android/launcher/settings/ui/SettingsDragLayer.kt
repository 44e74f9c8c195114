package ch.android.launcher.settings.ui

import android.content.Context
import android.util.AttributeSet
import com.android.launcher3.AbstractFloatingView
import com.android.launcher3.InsettableFrameLayout

/**
 * The root of a themed settings screen (ThemedBaseActivity, ProviderLambda case 0): it holds the screen's
 * decor and the views floating over it. Declared nowhere: written from its callers.
 */
class SettingsDragLayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InsettableFrameLayout(context, attrs) {

    /** The topmost floating view that is open, which back closes first; null when none is. */
    val topOpenView: AbstractFloatingView?
        get() = (childCount - 1 downTo 0).map(::getChildAt).firstOrNull { it is AbstractFloatingView && it.isOpen() }
            as AbstractFloatingView?
}

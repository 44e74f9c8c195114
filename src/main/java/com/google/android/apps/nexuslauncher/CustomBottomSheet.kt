package com.google.android.apps.nexuslauncher

import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.android.launcher3.ItemInfo
import jaltetix.GestureHandler

/**
 * The app's long-press sheet. Declared nowhere: written from its callers (DispatchFunction2 kind
 * 16, a gesture picked in the sheet's settings; ActionClickListener kind 25, its icon's edit), with only
 * what they read and call.
 */
class CustomBottomSheet(context: Context) : FrameLayout(context) {
    /** The item the sheet is about. */
    var itemInfo: ItemInfo? = null

    /** The sheet's settings: the gesture handler picked, the one before it, and how the pick is saved. */
    abstract class PrefsFragment : Fragment() {
        @JvmField var previousHandler: GestureHandler? = null
        @JvmField var selectedHandler: GestureHandler? = null
        lateinit var configCallback: Runnable

        abstract fun saveSelection()
    }
}

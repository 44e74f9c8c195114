package com.google.android.apps.nexuslauncher

import androidx.fragment.app.Fragment
import jaltetix.GestureHandler

/**
 * The app's long-press sheet. Declared nowhere: written from its one caller (DispatchFunction2 kind
 * 16, a gesture picked in the sheet's settings), with only what it reads and calls.
 */
class CustomBottomSheet {
    /** The sheet's settings: the gesture handler picked, the one before it, and how the pick is saved. */
    abstract class PrefsFragment : Fragment() {
        @JvmField var previousHandler: GestureHandler? = null
        @JvmField var selectedHandler: GestureHandler? = null
        lateinit var configCallback: Runnable

        abstract fun saveSelection()
    }
}

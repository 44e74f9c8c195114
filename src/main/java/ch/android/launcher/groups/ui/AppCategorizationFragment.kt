package ch.android.launcher.groups.ui

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The app-categorization settings screen. Declared nowhere: written from its one caller (ActionClickListener
 * kind 2, the screen's action button), with only what that calls.
 */
class AppCategorizationFragment : Fragment() {
    companion object {
        /** The action button runs the action the screen handed it. */
        @JvmStatic
        fun onActionClicked(fragment: AppCategorizationFragment, action: () -> Unit, view: View?) = action()
    }
}

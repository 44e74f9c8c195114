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

        /** The screen's switch row was tapped (DeferredAction 6): the switch turns over and app grouping follows it. */
        @JvmStatic
        fun bindSwitch(switch: android.widget.Switch, fragment: AppCategorizationFragment): Any {
            switch.isChecked = !switch.isChecked
            com.android.launcher3.Utilities.getPrefs(switch.context).edit()
                .putBoolean("pref_appCategorizationEnabled", switch.isChecked).apply()
            return Unit
        }
    }
}

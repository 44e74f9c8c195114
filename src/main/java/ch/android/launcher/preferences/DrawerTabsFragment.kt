package ch.android.launcher.preferences

import android.view.View
import androidx.fragment.app.Fragment

/** The settings page of the app drawer's tabs; its close button leaves it (written from ClickHandler3 case 8). */
class DrawerTabsFragment : Fragment() {
    companion object {
        @JvmStatic
        fun onViewClick(fragment: DrawerTabsFragment, view: View) {
            fragment.parentFragmentManager.popBackStack()
        }
    }
}

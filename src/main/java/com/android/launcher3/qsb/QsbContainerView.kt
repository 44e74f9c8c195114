package com.android.launcher3.qsb

import android.view.View
import androidx.fragment.app.Fragment

/** Holds the search bar fragment (written from ClickHandler3 case 22). */
class QsbContainerView {
    /** The search bar; a tap opens the search screen. */
    class QsbFragment : Fragment() {
        companion object {
            @JvmStatic
            fun onViewClick(fragment: QsbFragment, view: View) {
                fragment.requireActivity().onSearchRequested()
            }
        }
    }
}

package ch.android.launcher.preferences

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The custom-font settings list. Declared nowhere: written from its one caller (ClickHandler2 kind 4, a
 * font row's click), with only what that calls.
 */
class CustomFontFragment : Fragment() {
    /** The row of the font picked last, and the font's name as its label shows it. */
    var selectedRow: View? = null
    var selectedFont: CharSequence? = null

    companion object {
        /** The tapped row's font becomes the picked one: that row is marked, the row picked before is not. */
        @JvmStatic
        fun onFontItemClick(fragment: CustomFontFragment, row: View, label: TextView, view: View?) {
            fragment.selectedRow?.isActivated = false
            row.isActivated = true
            fragment.selectedRow = row
            fragment.selectedFont = label.text
        }
    }
}

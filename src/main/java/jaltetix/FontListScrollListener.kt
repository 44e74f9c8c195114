/*
 * Hides the soft keyboard when the results list scrolls vertically while a view has focus, then
 * gives focus to the list.
 */
package jaltetix

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.font.settingsui.FontSelectionActivity

class FontListScrollListener(private val activity: FontSelectionActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Horizontal-only scrolls, where dy is 0, are ignored.
        if (0 != dy) {
            val currentFocus = activity.currentFocus
            if (currentFocus != null) {
                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                // Moving focus to listResults stops the previously focused field from keeping
                // focus.
                activity.binding.listResults.requestFocus()
            }
        }
    }
}

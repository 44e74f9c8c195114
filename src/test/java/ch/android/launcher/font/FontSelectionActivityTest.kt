/*
 * Drives the font picker: it lays out the result list at 1000x400 px, taps the row whose title
 * contains "medium" and reads the family from the stored pref_customFont JSON. It then focuses an
 * added EditText, shows the soft input and scrolls the list. It expects the keyboard to be hidden
 * and focus to have moved into the list.
 */
package ch.android.launcher.font

import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import ch.android.launcher.font.settingsui.FontSelectionActivity
import com.android.launcher3.Utilities
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The font screen: a tapped family becomes the launcher's font (pref_customFont); scrolling its list hides the keyboard. */
@RunWith(RobolectricTestRunner::class)
class FontSelectionActivityTest {
    @Test
    fun aTappedFontIsStoredAndScrollingHidesTheKeyboard() {
        val activity = Robolectric.buildActivity(FontSelectionActivity::class.java).setup().get()
        val list = activity.binding.listResults
        // measure(0, 0) passes UNSPECIFIED specs; without the explicit layout, the list has no
        // child rows to tap.
        list.measure(0, 0); list.layout(0, 0, 1000, 400)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        rows.first { it.findViewById<TextView>(android.R.id.title)?.text?.contains("medium") == true }.performClick()
        assertEquals("sans-serif-medium", JSONObject(Utilities.getPrefs(activity).getString("pref_customFont", null)!!).getString("family"))

        val field = EditText(activity)
        (activity.binding.root as ViewGroup).addView(field)
        field.requestFocus()
        // Without this, Robolectric's activity would not report the field as focused.
        shadowOf(activity).setCurrentFocus(field) // Robolectric's activity keeps its own current focus
        val imm = activity.getSystemService(InputMethodManager::class.java)
        imm.showSoftInput(field, 0)
        // At 100 px high, the list leaves rows below its edge, so scrollBy(0, 50) can move it and
        // fire the scroll handling.
        list.layout(0, 0, 1000, 100)
        list.scrollBy(0, 50)
        assertFalse(shadowOf(imm).isSoftInputVisible)
        assertTrue(list.hasFocus())
    }
}

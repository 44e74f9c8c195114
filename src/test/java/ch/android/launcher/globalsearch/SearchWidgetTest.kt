/*
 * Inflates the search_widget layout into the launcher's content view at 720 px wide, which is
 * 360dp at xhdpi density 2. It renders the bar with native graphics and samples the colour of one
 * pixel. Storing an ARGB resolver and colour in pref_hotseatQsbColorResolver must repaint the bar
 * once the main looper runs. A tap on the bar must start SearchActivity with source
 * search_homepage.
 */
package ch.android.launcher.globalsearch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.search.SearchActivity
import com.android.launcher3.R
import com.android.launcher3.Utilities
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchWidgetTest {
    /**
     * Draws the view into an ARGB bitmap of its own size and returns the pixel at the horizontal
     * centre, 4 px from the top. The view must be laid out first, since createBitmap rejects a
     * zero width or height.
     */
    private fun topColour(bar: View): Int {
        val bitmap = Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888)
        bar.draw(Canvas(bitmap))
        return bitmap.getPixel(bar.width / 2, 4)
    }

    @Test
    fun widgetShowsTheBarInTheEngineColourAndItsTapOpensTheSearchScreen() {
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        val root = launcher.findViewById<ViewGroup>(android.R.id.content)
        val widget = LayoutInflater.from(launcher).inflate(R.layout.search_widget, root, false)
        root.addView(widget, ViewGroup.LayoutParams(720, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The width is exact and the height unspecified, so the widget's wrap_content height
        // becomes the measuredHeight used by layout.
        widget.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        widget.layout(0, 0, 720, widget.measuredHeight)
        assertEquals("Search", widget.findViewById<TextView>(R.id.search_tv).text.toString())

        // The bar takes the colour the engine resolves for the search-bar key, and follows a change.
        val bar = widget.findViewById<View>(R.id.search_container_widget)
        assertEquals(0xFFFFFFFF.toInt(), topColour(bar))
        Utilities.getPrefs(launcher).edit()
            .putString("pref_hotseatQsbColorResolver", "ch.android.launcher.colors.ARGBColorResolver|${0xFF336699.toInt()}").commit()
        // The colour change reaches the bar through work posted to the main looper, so the looper
        // is idled before sampling again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0xFF336699.toInt(), topColour(bar))

        bar.performClick()
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, next.component!!.className)
        assertEquals("search_homepage", next.getStringExtra("source"))
    }
}

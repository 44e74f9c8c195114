/*
 * Checks that the masking preference stays hidden until an icon pack whose appfilter has an
 * iconmask is picked, and that tapping it stores false. The test installs a pack, registers it for
 * the first icon pack intent action, and gives the package manager a PackResources. That class
 * serves a given appfilter string through Parser and a red drawable for any other name. Picking
 * the pack goes through a second settings activity that shows DraggableListFragment. The first
 * screen's preference is checked again only after that activity is paused.
 */
package com.android.launcher3.settings

import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Xml
import android.widget.TextView
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.TestApps
import ch.android.launcher.settings.ui.IconMaskingPreference
import ch.android.launcher.settings.ui.SettingsActivity
import com.android.launcher3.Utilities
import jaltetix.CacheHolder
import jaltetix.DraggableListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPackageManager
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

/** "Icon masking" shows in settings once a chosen icon pack masks (an iconmask in its appfilter); a tap stores it. */
@RunWith(RobolectricTestRunner::class)
class IconMaskingTest {
    @Test
    fun maskingShowsForAMaskingPackAndIsStored() {
        val app = RuntimeEnvironment.getApplication()
        val pack = TestApps.install("Mask icons", "com.example.maskicons")
        // Registering for CacheHolder.intentActions[0] is what lets the pack list find this
        // package as an icon pack.
        shadowOf(app.packageManager).addIntentFilterForActivity(pack, IntentFilter(CacheHolder.intentActions[0]))
        // Keyed by package name, so resource lookups for this package return PackResources instead
        // of the app's own resources.
        ShadowPackageManager.resources[pack.packageName] = PackResources(app.resources, "<resources><iconback img1=\"back\"/><iconmask img1=\"mask\"/></resources>")

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = settings.supportFragmentManager.fragments.single() as PreferenceFragmentCompat
        val masking = fragment.findPreference<IconMaskingPreference>("pref_iconPackMasking")!!
        // Hidden at first because no pack has been chosen yet.
        assertFalse(masking.isVisible)

        // EXTRA_FRAGMENT makes this second settings activity open the pack order list directly.
        val order = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)
            .putExtra(SettingsActivity.EXTRA_FRAGMENT, DraggableListFragment::class.java.name)).setup()
        ShadowLooper.idleMainLooper()
        val list = findList(order.get().window.decorView)!!
        // The RecyclerView creates no row views until it is measured and laid out. It is given a
        // 1000 by 3000 box so its children exist before they are searched.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(android.R.id.title)?.text == "Mask icons" }.performClick()
        // Pausing the order screen is the step after which the chosen pack is expected to be
        // saved, so that the masking preference of the first screen turns visible.
        order.pause()
        assertTrue(masking.isVisible)

        masking.performClick()
        // Reading with a default of true means the assertion passes only if the tap wrote false.
        assertEquals(false, Utilities.getPrefs(app).getBoolean("pref_iconPackMasking", true))
    }

    /**
     * Depth-first search: it returns the view itself if it is a RecyclerView, otherwise the first
     * match among a ViewGroup's children in order, or null for a leaf.
     */
    private fun findList(view: android.view.View): RecyclerView? = view as? RecyclerView
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findList(group.getChildAt(it)) } }

    /** An icon pack's resources: the [appfilter] and, for any drawable it names, a red square. */
    @Suppress("DEPRECATION")
    internal class PackResources(base: Resources, private val appfilter: String) : Resources(base.assets, base.displayMetrics, base.configuration) {
        /**
         * Only the name decides the id: appfilter maps to 1 and every other name to 2, whatever
         * the type and package. Any drawable the appfilter names therefore resolves.
         */
        override fun getIdentifier(name: String, defType: String, defPackage: String) = if (name == "appfilter") 1 else 2
        /**
         * Each call builds a new pull parser over the appfilter string, so every read starts from
         * the top.
         */
        override fun getXml(id: Int): XmlResourceParser = Parser(Xml.newPullParser().apply { setInput(StringReader(appfilter)) })
        /**
         * Every id yields a new red ColorDrawable at any density.
         */
        override fun getDrawableForDensity(id: Int, density: Int, theme: Theme?): Drawable = ColorDrawable(Color.RED)
    }

    /**
     * Delegates all pull-parser and attribute calls to the wrapped parser. The overrides below
     * resolve members that both delegates define, which Kotlin requires when two delegates clash.
     */
    private class Parser(private val p: XmlPullParser) : XmlResourceParser, XmlPullParser by p, AttributeSet by Xml.asAttributeSet(p) {
        override fun getAttributeCount() = p.attributeCount
        override fun getAttributeName(index: Int): String = p.getAttributeName(index)
        override fun getAttributeValue(index: Int): String = p.getAttributeValue(index)
        override fun getAttributeValue(namespace: String?, name: String?): String? = p.getAttributeValue(namespace, name)
        override fun getAttributeNamespace(index: Int): String = p.getAttributeNamespace(index)
        override fun getPositionDescription(): String = p.positionDescription
        /**
         * Nothing to release, since the parser reads from an in-memory string.
         */
        override fun close() {}
    }
}

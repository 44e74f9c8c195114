package jaltetix

import android.graphics.drawable.Drawable

/** An icon pack row (IconPackAdapter view type 1): title, package (summary, [value]) and its icon, loaded when shown. */
class ResultHolder3(@JvmField val title: String, @JvmField val summary: String, private val iconLoader: () -> Drawable?) {
    @JvmField val value = summary
    val result get() = value
    val packageName get() = summary
    fun getIcon() = iconLoader()
}

/** The preference key a switch row writes (CheckedChangeListener 0). */
class PrefKeyHolder(@JvmField val key: String)

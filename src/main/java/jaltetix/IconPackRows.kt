package jaltetix

import android.graphics.drawable.Drawable

/** A row of IconPackAdapter's app list (view type 0): icon, title and summary (the app's package). */
open class ResultHolder2(@JvmField val icon: Drawable?, @JvmField val title: CharSequence?, @JvmField val summary: CharSequence?)

/** An app row of the feed-provider and icon-pack lists; a tap hands over [item], its package. */
open class ItemHolder(icon: Drawable?, val label: String, val packageName: String) : ResultHolder2(icon, label, packageName) {
    @JvmField val item = packageName
}

/** An icon pack row (IconPackAdapter view type 1): title, package (summary, [value]) and its icon, loaded when shown. */
class ResultHolder3(@JvmField val title: String, @JvmField val summary: String, private val iconLoader: () -> Drawable?) {
    @JvmField val value = summary
    val result get() = value
    val packageName get() = summary
    fun getIcon() = iconLoader()
}

/** The preference key a switch row writes (CheckedChangeListener 0). */
class PrefKeyHolder(@JvmField val key: String)

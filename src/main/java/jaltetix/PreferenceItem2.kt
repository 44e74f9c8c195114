package jaltetix

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * One setting of a drawer tab (its apps, its colour, ...): a key, a default, and the value set on
 * it, read from the tab's stored JSON ([applyValue]) and written back ([toJsonValue]). Written from
 * its subclasses (ComponentSetPreference, AppsTabItem, ColorTabPreference) and their callers.
 */
abstract class PreferenceItem2(@JvmField val key: String, @JvmField val defaultValue: Any?) {
    /** The value set on the tab; null while it has none, and then [getValue] gives the default. */
    @JvmField
    var value: Any? = null

    fun getValue(): Any? = value ?: defaultValue

    @Throws(org.json.JSONException::class)
    abstract fun applyValue(context: Context, value: Any?)

    abstract fun toJsonValue(context: Context): Any?

    abstract fun copy(): PreferenceItem2

    /** The row that edits this setting in the tab editor, tinted by [state]; none by default. */
    open fun createView(context: Context, parent: ViewGroup, state: Int): View? = null
}

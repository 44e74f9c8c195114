package jaltetix

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.font.`FontCache$GoogleFont`
import ch.android.launcher.font.`FontCache$SystemFont`
import ch.android.launcher.font.`FontCache$TTFFont`
import com.android.launcher3.R
import com.android.launcher3.Utilities
import org.json.JSONObject
import java.io.File

// The font screen's pieces that exist nowhere else, written from the font list (FontListAdapter,
// FontFamilyViewHolder, FontAddButtonHolder, PayloadWrapper, TextItemAdapter, FontTypeface),
// SwitchCallback 3, DispatchFunction2 2 and ContextFactory: only the members they use. Google
// fonts are known by name only (nothing is fetched).

/** A row of the font list: 0 a font family, 1 a divider, 2 the add-font button. */
abstract class FontListItem {
    abstract fun getKind(): Int
}

/** The list's first row (0: the add-font button, above the added fonts) or the divider before the system fonts (1). */
class HeaderItem(@JvmField val index: Int) : FontListItem() {
    override fun getKind(): Int = if (index == 0) 2 else 1
}

/** A font of a family, as its row's spinner lists it (by its variant name). */
class OptionEntry(@JvmField val font: Option) {
    override fun toString(): String = font.label
}

/** A font family: its name, its fonts by variant name, and the one shown first. */
class FontFamily(@JvmField val first: String, @JvmField val second: Map<String, Option>, @JvmField val third: Option) {
    constructor(name: String, variants: Map<String, Option>) : this(name, variants, variants["regular"] ?: variants.values.first())

    constructor(font: Option) : this(font.title, mapOf("regular" to font), font)
}

/** What a font hands its typeface to. */
interface OptionHost {
    fun setTypeface(typeface: Typeface?)
}

/** Shows a font on a text view; the view keeps it (tag font_switcher). */
class FontSwitcher(private val textView: TextView) : OptionHost {
    init {
        textView.setTag(R.id.font_switcher, this)
    }

    fun apply(entry: OptionEntry?) {
        entry?.font?.apply(this)
    }

    override fun setTypeface(typeface: Typeface?) {
        textView.typeface = typeface ?: Typeface.DEFAULT
    }
}

/** A row holder of the font list. */
abstract class FontViewHolder(adapter: FontListAdapter, parent: ViewGroup, layout: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {
    abstract fun bind(item: FontListItem)

    /** Marks the row as the chosen font's; only family rows can be chosen. */
    open fun setChecked(value: Boolean) {}
}

/** The divider row. */
class HeaderViewHolder(adapter: FontListAdapter, parent: ViewGroup, layout: Int) : FontViewHolder(adapter, parent, layout) {
    override fun bind(item: FontListItem) {}
}

/** The chosen font (pref_customFont, the font's JSON); none means the system font. */
class FontPreference(private val context: Context) {
    fun get(): Option? {
        val json = JSONObject(Utilities.getPrefs(context).getString(KEY, null) ?: return null)
        return when (json.getString("className")) {
            `FontCache$TTFFont`::class.java.name -> `FontCache$TTFFont`(context, File(json.getString("file")))
            `FontCache$SystemFont`::class.java.name -> `FontCache$SystemFont`(json.getString("family"), json.getInt("style"))
            `FontCache$GoogleFont`::class.java.name -> `FontCache$GoogleFont`(context, json.getString("family"), json.getString("variant"), arrayOf(json.getString("variant")))
            else -> null
        }
    }

    fun set(font: Option?) {
        val value = font?.let { JSONObject().also(it::writeJson).toString() }
        Utilities.getPrefs(context).edit().putString(KEY, value).apply()
    }

    companion object {
        private const val KEY = "pref_customFont"
    }
}

/**
 * The Google font families, which the font list shows after the system fonts. Nothing fetches the
 * listing (DispatchFunction2 kind 2, which hands it to DeferredAction 3, is built by nothing), so
 * the list is known at once; a listing read by DeferredAction 3 adds its families to [items] and
 * DeferredAction 4 hands them to the waiting [callbacks] on the main thread.
 */
class FontManager(private val context: Context) {
    @JvmField
    val items = ArrayList<NamedGroup>()

    @JvmField
    val fontList = items

    /** Told the families once they are loaded. */
    @JvmField
    val callbacks = ArrayList<ValueMapper>()

    @JvmField
    val listeners = callbacks

    /** Whether a listing is being read. */
    @JvmField
    var loading = false

    @JvmField
    var loaded = false

    fun isLoaded(): Boolean = loaded || !loading

    companion object Companion {
        @JvmField
        val sunWindowHelper = SunWindowHelper(7, 0)

        @JvmField
        val helper = sunWindowHelper

        fun getInstance(context: Context): Any? = sunWindowHelper.getInstance(context)
    }
}

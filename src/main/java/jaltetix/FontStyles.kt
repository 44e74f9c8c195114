package jaltetix

import android.graphics.Typeface
import android.widget.TextView

/**
 * Applies the launcher's loaded font to text views (LauncherTask case 1 hands it a view and the
 * typeface it waited for). Views and titles that ask before the font is [loaded] wait in
 * [viewFonts] and [titleFonts] with their own typeface, whose style they keep; DeferredAction 2
 * sets the font and applies it to them.
 */
class FontStyles {
    @JvmField var loaded = false
    @JvmField var typeface: Typeface? = null
    @JvmField val viewFonts = HashMap<TextView, Typeface>()
    @JvmField val titleFonts = HashMap<TypefaceTarget, Typeface>()

    fun applyTypeface(target: TypefaceTarget, typeface: Typeface?) {
        target.setTypeface(typeface)
    }

    /** Gives [view] the loaded font in the style of [style]; before the font is loaded, the view waits when [wait]. */
    fun applyTo(view: TextView, style: Typeface, wait: Boolean) {
        if (!loaded) {
            if (wait) viewFonts[view] = style
            return
        }
        view.typeface = Typeface.create(typeface, style.style)
    }

    /** Gives [target] (a title) the loaded font in the style of [style]. */
    fun applyToTitle(target: TypefaceTarget, style: Typeface) {
        if (!loaded) {
            titleFonts[target] = style
            return
        }
        target.setTypeface(Typeface.create(typeface, style.style))
    }
}

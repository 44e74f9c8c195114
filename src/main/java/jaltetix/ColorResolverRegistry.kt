package jaltetix

import android.content.Context
import android.graphics.Color
import androidx.preference.PreferenceManager

/**
 * The colour engine's registry with only the members the home search bar calls; the full engine
 * (resolver classes, listeners) is still in src/pending/java/jaltetix/ColorResolverRegistry.kt.
 */
class ColorResolverRegistry(private val context: Context) {
    /** The resolver set for [key]: the ARGB colour stored under the key, white when none is set. */
    fun currentResolver(key: String): ColorScheme2 =
        ColorScheme2(PreferenceManager.getDefaultSharedPreferences(context).getInt(key, Color.WHITE))

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = ColorResolverRegistry(context.applicationContext)

        @JvmStatic
        fun from(context: Context) = getInstance(context)
    }

    /** The accent colour's holder, read by the About screen: the resolver set under its key. */
    val accentResolverHolder get() = AccentHolder(currentResolver("pref_accentColorResolver"))

    class AccentHolder(val resolver: ColorScheme2?)
}

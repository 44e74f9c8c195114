package jaltetix

import android.content.Context
import android.content.pm.PackageManager
import org.xmlpull.v1.XmlPullParser

/**
 * The icon packs of the launcher (one per process, made by WeatherTypeContext.getSharedWeatherCache):
 * the apps that answer one of the icon-pack intents ([intentActions]), the chosen packs in their
 * order ([providerState]) and the listeners told when the choice changes. Written from its callers
 * (IconMaskingPreference, IconPackAdapter4, WeatherTypeContext).
 */
class CacheHolder(@JvmField val context: Context) {
    @JvmField
    val providerState = ProviderState(context, this)

    val listeners: MutableSet<() -> Any?> = LinkedHashSet()

    /** The icons loaded from the packs, by component. */
    @JvmField
    val cache: MutableMap<String, android.graphics.drawable.Drawable> = HashMap()

    private val packs = HashMap<String, IconSource2>()

    /** The installed icon pack [packageName], read once; null when it is not installed. */
    @Synchronized
    fun getPack(packageName: String): IconSource2? = packs[packageName] ?: try {
        IconPack(context, packageName).also { packs[packageName] = it }
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** Whether the launcher draws icons from packs: one is chosen (ViewUtils2.styler; DeferredAction 0 then drops the loaded icons). */
    fun isEnabled(): Boolean = providerState.iconSources.isNotEmpty()

    /** Adds [listener] and runs it at once, so it sees the current packs. */
    fun addListener(listener: () -> Any?) {
        listeners.add(listener)
        listener.invoke()
    }

    /** Whether a chosen pack masks the icons it has none for (an iconback, iconmask or iconupon in its appfilter). */
    fun isMet(): Boolean = providerState.iconSources.any { source ->
        try {
            val res = context.packageManager.getResourcesForApplication(source.packName)
            val id = res.getIdentifier("appfilter", "xml", source.packName)
            if (id == 0) return@any false
            val parser = res.getXml(id)
            var masking = false
            while (!masking && parser.next() != XmlPullParser.END_DOCUMENT) {
                masking = parser.eventType == XmlPullParser.START_TAG && parser.name in MASK_TAGS
            }
            parser.close()
            masking
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        private val MASK_TAGS = setOf("iconback", "iconmask", "iconupon")

        @JvmField
        var instance: CacheHolder? = null

        @JvmField
        val INSTANCE: Companion = this

        /** The intents an icon-pack app answers, as the common launchers define them. */
        @JvmField
        val intentActions = arrayOf(
            "com.fede.launcher.THEME_ICONPACK",
            "com.anddoes.launcher.THEME",
            "com.teslacoilsw.launcher.THEME",
            "com.gau.go.launcherex.theme",
            "org.adw.launcher.THEMES",
            "org.adw.launcher.icons.ACTION_PICK_ICON",
            "net.oneplus.launcher.icons.ACTION_PICK_ICON"
        )
    }
}

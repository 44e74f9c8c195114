package jaltetix

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.PatternMatcher
import androidx.core.content.ContextCompat
import org.xmlpull.v1.XmlPullParser

/**
 * The icon packs of the launcher (one per process, made by WeatherTypeContext.getSharedWeatherCache):
 * the apps that answer one of the icon-pack intents ([intentActions]), the chosen packs in their
 * order ([providerState]) and the listeners told when the choice changes. Written from its callers
 * (IconMaskingPreference, IconPackListAdapter, WeatherTypeContext).
 */
class CacheHolder(@JvmField val context: Context) : ProviderRegistry {
    @JvmField
    val providerState = ProviderState(context, this)

    val listeners: MutableSet<() -> Any?> = LinkedHashSet()

    /** The icons loaded from the packs, by component. */
    @JvmField
    val cache: MutableMap<String, android.graphics.drawable.Drawable> = HashMap()

    private val entries = HashMap<String, ProviderEntryImpl>()

    private val receivers = ArrayList<PackageChangeReceiver>()

    /**
     * The installed icon pack [packageName], read once; null when it is not installed. Its entry hears the pack's
     * package being added, changed or removed (PackageChangeReceiver).
     */
    @Synchronized
    fun getPack(packageName: String): IconSource2? = try {
        (entries.getOrPut(packageName) {
            ProviderEntryImpl(context, PackageIconSource(context, packageName)).also { entry ->
                val receiver = PackageChangeReceiver(entry, providerState).also { receivers.add(it) }
                val filter = IntentFilter().apply {
                    addAction(Intent.ACTION_PACKAGE_ADDED)
                    addAction(Intent.ACTION_PACKAGE_CHANGED)
                    addAction(Intent.ACTION_PACKAGE_REMOVED)
                    addDataScheme("package")
                    addDataSchemeSpecificPart(packageName, PatternMatcher.PATTERN_LITERAL)
                }
                ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
            }
        }.provider as PackageIconSource).pack
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** Forgets the packs read so far (a pack was installed or removed) and stops hearing their packages. */
    @Synchronized
    fun clearPacks() {
        receivers.forEach { context.unregisterReceiver(it) }
        receivers.clear()
        entries.clear()
    }

    /** Tells the listeners that the packs changed. */
    fun notifyListeners() = listeners.toList().forEach { it.invoke() }

    override fun getProvider(cls: Class<*>): ProviderInfo? =
        providerState.iconSources.firstOrNull { cls.isInstance(it) }?.let { ProviderInfo(it) }

    override fun hasProvider(cls: Class<*>) = getProvider(cls) != null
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

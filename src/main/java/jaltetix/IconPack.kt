package jaltetix

import android.content.ComponentName
import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.content.res.Resources
import android.graphics.drawable.Drawable
import ch.android.launcher.iconpack.LawnchairIconProvider
import com.android.launcher3.util.ComponentKey
import org.xmlpull.v1.XmlPullParser

/**
 * An installed icon pack: its appfilter (`<item component="ComponentInfo{package/class}" drawable="name"/>`)
 * gives an [IconPackEntry] per app component. Declared nowhere: written from IconPackEntry (its pack's
 * context, package, resources and resource-id lookup) and the chosen packs' order (ProviderState).
 */
class IconPack(context: Context, @JvmField val packageName: String) : IconSource2(context, packageName), ResolverHelper {
    @JvmField
    val resources: Resources = context.packageManager.getResourcesForApplication(packageName)

    private val entries = HashMap<ComponentName, IconPackEntry>()

    override fun load() {
        val id = resources.getIdentifier("appfilter", "xml", packageName)
        if (id == 0) return
        val parser = resources.getXml(id)
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG || parser.name != "item") continue
            val component = parser.getAttributeValue(null, "component") ?: continue
            val drawable = parser.getAttributeValue(null, "drawable") ?: continue
            val name = ComponentName.unflattenFromString(component.removePrefix("ComponentInfo{").removeSuffix("}")) ?: continue
            entries[name] = IconPackEntry(this, drawable, null)
        }
        parser.close()
    }

    /** The id of the pack's drawable [name] (0 when it has none). */
    override fun resolveResId(name: String): Int = resources.getIdentifier(name, "drawable", packageName)

    override fun getActivityInfo(componentKey: ComponentKey): WeatherIconBase? {
        ensureInitialized()
        return entries[componentKey.componentName]
    }

    override fun getIconDrawable(launcherActivityInfo: LauncherActivityInfo, density: Int, flatten: Boolean, componentKey2: ComponentKey2?, provider: LawnchairIconProvider?): Drawable? =
        getActivityInfo(ComponentKey(launcherActivityInfo.componentName, launcherActivityInfo.user))?.takeIf { it.isEnabled }?.getDrawable(density)
}

/** The lazily computed values of an [IconPackEntry]: 0 its label, 1 whether the pack has its drawable (its id, DeferredAction 7, is not 0). */
class EntryValueInitializer(private val entry: IconPackEntry, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> entry.resourceName.split('_').joinToString(" ").replaceFirstChar { it.uppercase() }
        else -> entry.getDrawableId() != 0
    }
}

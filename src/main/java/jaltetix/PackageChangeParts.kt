package jaltetix

import android.content.Context
import com.android.launcher3.util.ComponentKey

// The icon-pack registry's pieces that PackageChangeReceiver names and that exist nowhere else, written from it
// and from CacheHolder, which keeps one entry per chosen pack: only the members they use.

/** A context an entry keeps, read as [value] when its source is made again. */
class ContextRef(@JvmField val value: Context)

/** One icon pack of the registry: its current source ([provider]), made again when the pack's package changes. */
class ProviderEntryImpl(context: Context, @JvmField var provider: IconSource) {
    @JvmField
    val appContextRef = ContextRef(context.applicationContext)

    @JvmField
    val contextRef = ContextRef(context)
}

/** The icons of the installed pack whose package is [settings]: its appfilter, read by [load]. */
class PackageIconSource(private val context: Context, settings: String?) : IconSource(settings) {
    @JvmField
    val pack = IconPack(context, settings!!)

    override fun load() = pack.ensureInitialized()

    /** The app's entry, when the pack has an icon for it. */
    override fun findEntry(key: ComponentKey): IconEntry? = pack.getActivityInfo(key)?.let { appIconEntry(context, key) }
}

/** Registry work posted to the main thread; 2: the packs' sources changed, so the registry's listeners draw again. */
class RegistryUpdateTask(private val registry: ProviderRegistry, private val kind: Int) : Runnable {
    override fun run() = when (kind) {
        2 -> (registry as CacheHolder).notifyListeners()
        else -> throw IllegalArgumentException("kind $kind")
    }
}

package jaltetix

import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.iconpack.LawnchairIconProvider
import com.android.launcher3.R
import com.android.launcher3.Utilities
import com.android.launcher3.util.ComponentKey
import org.json.JSONArray

// The icon-pack list's pieces that exist nowhere else, written from IconPackListAdapter,
// IconPackViewHolder, DraggableListFragment and CacheHolder: only the members they use.

/** An app offering icons to the list: its package, icon and label. */
abstract class BaseInfo(@JvmField val context: Context, @JvmField val packageName: String) {
    abstract fun getIcon(): Drawable?
    abstract fun getLabel(): String
}

/** The launcher's own icons, the pack that is always there (below the chosen packs). */
class FallbackAppInfo(context: Context) : BaseInfo(context, "") {
    override fun getIcon(): Drawable? = context.applicationInfo.loadIcon(context.packageManager)
    override fun getLabel(): String = context.getString(R.string.icon_pack_default)
}

/** A pack row of the list (view type 1). */
open class PackEntry(@JvmField val info: BaseInfo) : ValueProvider2() {
    override fun getLevel(): Int = 1
    override fun isActive(): Boolean = true
    open fun isFixed(): Boolean = false
}

/** The launcher's own pack: the fixed row that divides the chosen packs from the others. */
class HeaderEntry(info: BaseInfo) : PackEntry(info) {
    override fun isFixed(): Boolean = true
}

/** The list's first row (1: the "enabled" title, view type 0) and last row (0: get more, view type 3). */
class SectionItem(@JvmField val kind: Int) : ValueProvider2() {
    override fun getLevel(): Int = if (kind == 1) 0 else 3
    override fun isActive(): Boolean = false
}

/** The divider row (view type 2). */
class DividerViewHolder(@JvmField val adapter: IconPackListAdapter, view: View) : BaseViewHolder(view)

/** Drags a pack row within the list, between the first and the last row. */
class ItemTouchCallback(private val adapter: IconPackListAdapter) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val item = adapter.items[viewHolder.bindingAdapterPosition]
        val movable = item is PackEntry && !item.isFixed()
        return makeMovementFlags(if (movable) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        if (to < 1 || to > adapter.items.size - 2) return false
        val item = adapter.items.removeAt(from)
        adapter.items.add(to, item)
        // The fixed row keeps dividing the chosen packs from the others.
        adapter.dividerIndex = adapter.items.indexOf(adapter.headerItem)
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}

/** Click and factory cases of the settings lists (27: the icon-pack list's adapter). */
class ItemClickRunnable(private val target: Any, private val kind: Int) : () -> IconPackListAdapter {
    override fun invoke(): IconPackListAdapter = when (kind) {
        27 -> IconPackListAdapter((target as DraggableListFragment).requireContext())
        else -> throw IllegalArgumentException("kind $kind")
    }
}

/** The chosen icon packs in their order (pref_iconPacks, a JSON array of package names). */
class PackOrder(private val context: Context) {
    fun get(): List<String> {
        val array = JSONArray(Utilities.getPrefs(context).getString("pref_iconPacks", null) ?: "[]")
        return (0 until array.length()).map { array.getString(it) }
    }

    fun set(packs: List<String>) {
        Utilities.getPrefs(context).edit().putString("pref_iconPacks", JSONArray(packs).toString()).apply()
        CacheHolder.instance?.listeners?.toList()?.forEach { it.invoke() }
    }
}

/** An icon pack: its icons by app component, read once (ensureInitialized). Written from IconPackEntry and ActivityIconCache. */
abstract class IconSource2(@JvmField val context: Context, @JvmField val packName: String) {
    private var loaded = false

    abstract fun load()

    @Synchronized
    fun ensureInitialized() {
        if (!loaded) load()
        loaded = true
    }

    /** The pack's entry for the component, or null. */
    abstract fun getActivityInfo(componentKey: ComponentKey): WeatherIconBase?

    /** The pack's icon for the activity, or null when the pack has none. */
    abstract fun getIconDrawable(launcherActivityInfo: LauncherActivityInfo, density: Int, flatten: Boolean, componentKey2: ComponentKey2?, provider: LawnchairIconProvider?): Drawable?
}

/** The chosen packs of the manager [holder] that are installed, in their order. */
class ProviderState(@JvmField val context: Any, @JvmField val holder: CacheHolder) {
    /** The registry the packs belong to (PackageChangeReceiver posts its update to it). */
    @JvmField
    val owner: Any = holder

    val iconSources: ArrayList<IconSource2>
        get() = LauncherHelper.getInstanceOnMain(context as Context).packOrder.get().mapNotNullTo(ArrayList()) { holder.getPack(it) }

    /** Reads the packs again (one was installed or removed) and tells the holder's listeners. */
    fun reload() {
        holder.clearPacks()
        holder.notifyListeners()
    }
}

/** An app row of the app-selection list (SelectableAppsAdapter): the activity, its icon and its key. */
class IconItem2(@JvmField val appInfo: android.content.pm.LauncherActivityInfo, context: Context) {
    @JvmField
    val icon: Drawable? = appInfo.getBadgedIcon(context.resources.displayMetrics.densityDpi)

    @JvmField
    val componentKey = com.android.launcher3.util.ComponentKey(appInfo.componentName, appInfo.user)
}

/** The launcher's own icons as the fallback entry of the chosen packs [state], with the manager's icon [cache]. */
class EmptyProviderEntry(@JvmField val state: ProviderState, @JvmField val cache: MutableMap<String, Drawable>)

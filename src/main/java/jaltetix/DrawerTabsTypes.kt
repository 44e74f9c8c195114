package jaltetix

import android.content.Context
import android.content.pm.LauncherApps
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Process
import android.os.UserHandle
import android.os.UserManager
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.LawnchairApp
import com.android.launcher3.R
import com.android.launcher3.util.ComponentKey
import org.json.JSONObject
import java.io.BufferedReader
import java.io.Reader
import java.util.concurrent.Executors
import java.util.function.Consumer
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1

// The app drawer's groups (tabs by profile, custom tabs, flowerpot tabs), written from the
// first-commit pieces that use them: DrawerTabsPage, AppsTitleTab, TabGroupStore,
// ProfileAppListProvider, FlowerpotRegistry, AccessibilityImageView, ItemViewHolder, LauncherTask
// case 3 and the SwitchCallback/SwitchSupplier cases 2, 7, 8, 16-18. Only what they use.

/** The settings of the app drawer's grouping: whether it is on, and its DrawerMode. */
class UnlockPromptListener(@JvmField val host: LawnchairPrefs) {
    val categorizationEnabled: Boolean
        get() = host.sharedPrefs.getBoolean("pref_appCategorizationEnabled", false)

    val categorizationType: DrawerMode
        get() = host.sharedPrefs.getString("pref_appCategorizationType", null)
            ?.let { name -> DrawerMode.values().firstOrNull { it.name == name } } ?: DrawerMode.Tabs

    /** Reads the setting of one of [PROPERTIES]. */
    @JvmField val prefs = Settings()

    inner class Settings {
        @Suppress("UNCHECKED_CAST")
        fun getValue(property: KProperty<*>): Any? = (property as KProperty1<UnlockPromptListener, *>).get(this@UnlockPromptListener)
    }

    fun isEnabled() = categorizationEnabled

    companion object {
        @JvmField val PROPERTIES: Array<KProperty<*>> =
            arrayOf(UnlockPromptListener::categorizationEnabled, UnlockPromptListener::categorizationType)
    }
}

/** A string setting of [host] under [key], told to [onChange] when it is written. */
class FluentString(private val host: LawnchairPrefs, private val key: String, private val default: String,
                   private val onChange: Runnable, @Suppress("UNUSED_PARAMETER") mask: Int) {
    fun getValue(@Suppress("UNUSED_PARAMETER") property: KProperty<*>): String = host.sharedPrefs.getString(key, null) ?: default

    fun setValue(@Suppress("UNUSED_PARAMETER") property: KProperty<*>, value: String) {
        host.sharedPrefs.edit().putString(key, value).apply()
        onChange.run()
    }
}

/** Reloads a store's groups when their stored data changes. */
class GroupsDataObserver(@Suppress("UNUSED_PARAMETER") host: LawnchairPrefs, private val store: TabGroupStore) : Runnable {
    override fun run() = store.loadGroups()
}

/** The values of one stored tab, by option key. */
class JsonObjectMap(private val json: JSONObject) {
    fun get(key: String): Any? = json.opt(key)
}

/** The tab JSON helpers, made once. */
object TabJson {
    @JvmField val instance: Lazy<JsonObjectMap> = lazy { JsonObjectMap(JSONObject()) }
}

/** One group of the drawer (a tab): its type and its options by key. */
open class ResultEntry(@JvmField val type: String) {
    @JvmField val options = LinkedHashMap<String, PreferenceItem2>()
    @JvmField val appGroups = ShortcutsConfig(options)

    /** Applies an edited set of options (SwitchCallback case 8, LauncherTask case 3). */
    @JvmField val listener = Consumer<ShortcutsConfig> { appGroups.applyFrom(it) }
    @JvmField val handler = ConfigHandler { appGroups.applyFrom(it) }

    fun addItem(option: PreferenceItem2) = appGroups.add(option)

    /** The title option's value. */
    open val displayName: String? get() = options["title"]?.getValue() as String?

    /** The second line shown under the title, if any. */
    open fun getTitle(c: Context): String? = null
}

fun interface ConfigHandler {
    fun handle(config: ShortcutsConfig)
}

/** The options of a group, in display order. */
class ShortcutsConfig @JvmOverloads constructor(private val map: LinkedHashMap<String, PreferenceItem2> = LinkedHashMap()) {
    fun groups(): List<PreferenceItem2> = map.values.toList()

    fun add(option: PreferenceItem2) {
        map[option.key] = option
    }

    /** Puts the options named in [order] first, in that order. */
    fun configure(vararg order: String) {
        val sorted = LinkedHashMap<String, PreferenceItem2>()
        order.forEach { key -> map[key]?.let { sorted[key] = it } }
        sorted.putAll(map)
        map.clear()
        map.putAll(sorted)
    }

    /** Takes the values of [other]'s options of the same keys. */
    fun applyFrom(other: ShortcutsConfig) {
        other.map.forEach { (key, option) -> map[key]?.value = option.value }
    }
}

/** A text option (a tab's title). */
open class CustomTitle(key: String, default: String?) : PreferenceItem2(key, default) {
    override fun applyValue(context: Context, value: Any?) {
        this.value = value as String?
    }

    override fun toJsonValue(context: Context): Any? = value

    override fun copy(): PreferenceItem2 = CustomTitle(key, defaultValue as String?).also { it.value = value }
}

/** The flowerpot a flowerpot tab shows (by name); its title follows it. */
class AppsGroup(key: String, default: String, private val context: Context, private val title: CustomTitle) :
    CustomTitle(key, default) {
    override fun copy(): PreferenceItem2 = AppsGroup(key, defaultValue as String, context, title).also { it.value = value }
}

/** A drawer tab: a group with a title. */
open class TabItem(context: Context, type: String, title: String?) : ResultEntry(type) {
    init {
        addItem(CustomTitle("title", title))
    }
}

/** A tab of the user's own list of apps. */
class HeaderTab(context: Context) : TabItem(context, "2", context.getString(R.string.tab_type_custom))

/** A tab of one profile's apps (or of all apps). */
class TabItemSubtype(context: Context, @JvmField val info: ProfileSection) :
    TabItem(context, info.type, context.getString(info.titleRes))

/** Which profile a profile tab shows: all apps, or one user's (null: this user). */
class ProfileSection @JvmOverloads constructor(@JvmField val showSeparateWorkApps: Boolean = true, @JvmField val user: UserHandle? = null) {
    val type: String
        get() {
            val json = JSONObject().put("matchesAll", showSeparateWorkApps)
            user?.let { json.put("", LawnchairApp.instance.getSystemService(UserManager::class.java).getSerialNumberForUser(it)) }
            return "profile$json"
        }

    val titleRes: Int
        get() = when {
            showSeparateWorkApps -> R.string.tab_all_apps
            user == null || user == Process.myUserHandle() -> R.string.tab_personal
            else -> R.string.tab_work
        }
}

/** Makes a group of one kind from a context (null when it has none). */
interface AppSection {
    fun toEntry(context: Context): ResultEntry?
}

/** Makes profile tabs. */
class SectionSource(private val profile: ProfileSection) : AppSection {
    override fun toEntry(context: Context): ResultEntry = TabItemSubtype(context, profile)
}

/** The group makers of the other kinds: 2 a custom tab, 3 a flowerpot tab, others none. */
class EmptySection(private val kind: Int) : AppSection {
    override fun toEntry(context: Context): ResultEntry? = when (kind) {
        2 -> HeaderTab(context)
        3 -> AppsTitleTab(context)
        else -> null
    }
}

/** The profile tabs of the Tabs mode, for the settings page. */
class DrawerTabsViewModel(manager: UnlockPromptListener) : ProfileAppListProvider(manager, DrawerMode.Tabs) {
    /** The tabs to list. */
    fun getItems(): List<TabItem> = getGroups().filterIsInstance<TabItem>()
}

object AllTabPage {
    val viewModel: DrawerTabsViewModel by lazy {
        DrawerTabsViewModel(UnlockPromptListener(LawnchairPrefs.getInstance(LawnchairApp.instance)))
    }
}

/** A group row of a settings list. */
class ResultItem(@JvmField val entry: ResultEntry)

/** The settings list of a store's groups: a row per group, then the add row. */
abstract class BaseTabPage(@JvmField val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract val viewModel: TabGroupStore
    open val itemSource: ProfileAppListProvider? get() = null
    abstract val titleResId: Int

    @Suppress("UNCHECKED_CAST")
    open val filteredItems: Collection<ResultEntry> get() = viewModel.getGroups() as Collection<ResultEntry>

    @JvmField val items = ArrayList<Any>()
    @JvmField var loading = true
    @JvmField var isEmpty = true
    @JvmField val textColor: Int = ColorResolverRegistry.getInstance(context).resolveAccentColor()

    abstract fun showTypeSheet(adapter: TabsAdapter)

    abstract fun createViewHolder(parent: ViewGroup): TabPageView

    /** Loads the groups off the main thread, then shows them (SwitchSupplier case 18). */
    fun load() {
        loader.execute {
            viewModel.loadGroups()
            runOnMainThread { SwitchSupplier(this, 18).invoke() }
        }
    }

    fun refresh() {
        items.clear()
        filteredItems.mapTo(items) { ResultItem(it) }
        items.add(ADD_ROW)
        isEmpty = items.size == 1
    }

    fun notifyChanged() = notifyDataSetChanged()

    /** Redraws the add row, whose hint depends on whether the list is empty. */
    fun updateState() = notifyItemChanged(items.indexOf(ADD_ROW))

    /** Asks for the kind of a new group, then adds it (ActivityResultCallback2). */
    fun launch(callback: Function2<Any?, Any?, Unit>) = showTypeSheet(TabsAdapter(callback))

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] is ResultItem) TYPE_GROUP else TYPE_ADD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_GROUP) return createViewHolder(parent)
        val row = LinearLayout(parent.context)
        row.gravity = Gravity.CENTER_VERTICAL
        row.setPadding(dp(16f), dp(16f), dp(16f), dp(16f))
        row.addView(TextView(parent.context).apply { id = android.R.id.title; setText(R.string.tab_add) })
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ItemViewHolder(this, row)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is TabPageView && item is ResultItem) holder.initializeAccessibilityInfo(item.entry)
    }

    private fun dp(value: Float) = value.dpToPx().toInt()

    companion object {
        private const val TYPE_GROUP = 1
        private const val TYPE_ADD = 2
        private val ADD_ROW = Any()
        private val loader = Executors.newSingleThreadExecutor()
    }
}

/** Hands a new group of the picked kind to the page's callback (SwitchCallback case 7). */
class TabsAdapter(private val callback: Function2<*, *, *>) {
    fun addTab(page: BaseTabPage, type: String) {
        SwitchCallback(7, callback, page).invoke(type)
    }
}

/** Adds a new group to the page with its default options (SwitchCallback case 8). */
class ActivityResultCallback2(private val page: Any, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(group: Any?, animate: Any?) {
        if (kind == 1) SwitchCallback(8, group, page).invoke(ShortcutsConfig())
        // Kind 0: the icon editor's answer (result code, data) for the item it was opened on: OK sets the
        // picked icon ("icon_entry"), or none (the default) when the editor was reset.
        if (kind == 0 && group == android.app.Activity.RESULT_OK) {
            val info = ch.android.launcher.LawnchairLauncher.currentEditInfo ?: return
            val entry = (animate as android.content.Intent?)?.getStringExtra("icon_entry")
            ItemDataProvider.forItem(page as android.content.Context, info)?.setIcon(info, entry?.let { ComponentKey2.parse(it) })
        }
    }
}

/** A group row: title, second line, and an icon. */
open class TabPageView(@JvmField val page: BaseTabPage, view: View) : RecyclerView.ViewHolder(view) {
    @JvmField val titleView: TextView? = view.findViewById(android.R.id.title)
    @JvmField val summaryView: TextView? = view.findViewById(android.R.id.summary)
    @JvmField val imageView: ImageView? = view.findViewById(android.R.id.icon)

    open fun initializeAccessibilityInfo(resultEntry: ResultEntry) {
        titleView?.text = resultEntry.displayName
        val summary = resultEntry.getTitle(page.context)
        summaryView?.text = summary
        summaryView?.visibility = if (summary == null) View.GONE else View.VISIBLE
    }
}

open class BaseItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** The bottom sheet's list of tab kinds. */
class DrawerTabTypeLayout(context: Context) : LinearLayout(context) {
    init {
        orientation = VERTICAL
    }
}

/** A flowerpot: a named category of apps, described by rules read from assets. */
class FlowerPot(@JvmField val context: Context, @JvmField val name: String, @JvmField val onLoad: ValueMapper) {
    @JvmField val rules = LinkedHashSet<RuleBase>()
    @JvmField var data: FlowerpotData? = null
    @JvmField var loaded = false

    val apps: FlowerpotData get() = data!!

    /** Reads the rules and finds the matching apps, the first time only. */
    fun initOnce() {
        if (!loaded) {
            onLoad.invoke(this)
            data = FlowerpotData(context, this)
            loaded = true
        }
    }

    companion object {
        @JvmField val SUPPORTED_VERSIONS: Array<Int> = arrayOf(1)
    }
}

/** The installed apps (of every profile) a flowerpot's package rules name. */
class FlowerpotData(context: Context, pot: FlowerPot) {
    val matches: Set<ComponentKey>

    init {
        val packages = pot.rules.filterIsInstance<NamedRule>().map { it.packageName }.toSet()
        val launcherApps = context.getSystemService(LauncherApps::class.java)
        val users = context.getSystemService(UserManager::class.java).userProfiles
        matches = users.flatMap { launcherApps.getActivityList(null, it) }
            .filter { it.componentName.packageName in packages }
            .mapTo(LinkedHashSet()) { ComponentKey(it.componentName, it.user) }
    }
}

/** A flowerpot rule naming a package. */
class NamedRule(@JvmField val packageName: String) : RuleBase()

/** A flowerpot rule naming an app category (";" lines). */
class SemicolonRule(@JvmField val category: String) : RuleBase()

/** A flowerpot rule naming an intent action (":" lines). */
class ColonRule(@JvmField val action: String) : RuleBase()

/** Reads a flowerpot file by lines and keeps the version declared in it. */
class LineReader(reader: Reader) {
    private val lines = BufferedReader(reader)
    @JvmField var version: Int? = null

    fun readLine(): String? = lines.readLine()
}

/** The colour of an attribute of [context]'s theme. */
fun getColorAttr(attr: Int, context: Context): Int {
    val array = context.obtainStyledAttributes(intArrayOf(attr))
    val color = array.getColor(0, 0)
    array.recycle()
    return color
}

fun ImageView.makeIconTinted(color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

fun Float.dpToPx(): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

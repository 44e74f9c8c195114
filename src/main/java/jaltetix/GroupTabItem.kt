package jaltetix

import android.content.Context
import android.view.View
import android.widget.TextView
import com.android.launcher3.R
import org.json.JSONArray

/**
 * The apps of a drawer group: the picked apps' keys; its row shows how many (SwitchCallback case 6
 * stores a new pick and redraws the row).
 */
open class GroupTabItem(key: String, default: Set<String>) : PreferenceItem2(key, default) {
    override fun applyValue(context: Context, value: Any?) {
        val array = value as JSONArray? ?: return
        this.value = (0 until array.length()).mapTo(HashSet()) { array.getString(it) }
    }

    override fun toJsonValue(context: Context): Any? = (value as Set<*>?)?.let { JSONArray(it) }

    override fun copy(): PreferenceItem2 = GroupTabItem(key, HashSet(defaultValue as Set<String>)).also { item ->
        item.value = (value as Set<*>?)?.let { HashSet(it) }
    }

    fun bindView(view: View) {
        val count = (getValue() as Set<*>).size
        view.findViewById<TextView>(android.R.id.summary)?.text =
            view.resources.getQuantityString(R.plurals.tab_apps_count, count, count)
    }
}

/** A setting holding picked apps (ClickHandler2 kind 1 opens the app picker on it; the pick is stored as a group's, SwitchCallback 6). */
class AppListPreference(key: String, default: Set<String>) : GroupTabItem(key, default) {
    @JvmField val pickerOptions = PickerOptions()

    fun getSelectedApps(context: Context): Collection<*> = getValue() as Collection<*>
}

package jaltetix

import android.content.Context
import com.android.launcher3.Utilities
import com.android.launcher3.util.ComponentKey
import org.json.JSONObject

// The home-screen items' own overrides (LawnchairPrefs.R1, S1), written from the item providers that read
// them (AppCustomizer, FolderTitleProvider): only the members they use.

/**
 * Values by item key, kept in the launcher's shared preferences under [prefKey] as one JSON object
 * (the keys' strings to the encoded values); a() (also persist()) writes the map out.
 */
class IconOverrides(
    private val context: Context,
    private val prefKey: String,
    decode: (String) -> Any,
    private val encode: (Any) -> String
) {
    @JvmField val b = HashMap<ComponentKey, Any>()
    @JvmField val overrides = b

    init {
        val saved = JSONObject(Utilities.getPrefs(context).getString(prefKey, null) ?: "{}")
        for (key in saved.keys()) b[Utilities.makeComponentKey(context, key)] = decode(saved.getString(key))
    }

    fun a() {
        val json = JSONObject()
        for ((key, value) in b) json.put(key.toString(), encode(value))
        Utilities.getPrefs(context).edit().putString(prefKey, json.toString()).apply()
    }

    fun persist() = a()
}

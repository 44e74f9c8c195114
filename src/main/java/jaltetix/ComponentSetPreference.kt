/*
 * Keeps a preference value in one of two shapes, picked by the constructor: a set of component
 * keys or a plain string. applyValue turns a stored value into the in-memory value. toJsonValue
 * writes a set back as a JSON array of each key's string form, which is the shape applyValue reads
 * in set mode.
 */
package jaltetix

import android.content.Context
import com.android.launcher3.Utilities
import com.android.launcher3.util.ComponentKey
import org.json.JSONArray
import org.json.JSONException

/**
 * Preference item storing either a set of [ComponentKey] values or a string value.
 */
abstract class ComponentSetPreference : PreferenceItem2 {

    /**
     * 0 comes from the set constructor and 1 from the string constructor; applyValue reads it to
     * choose how to convert its input.
     */
    private val mode: Int

    constructor(key: String, defaultValue: Set<ComponentKey>) : super(key, defaultValue) {
        mode = 0
    }

    constructor(key: String, defaultValue: String) : super(key, defaultValue) {
        mode = 1
    }

    @Throws(JSONException::class)
    override fun applyValue(context: Context, value: Any?) {
        // Any mode other than 0 takes the input as a string, null included, and never falls back
        // to the default.
        if (mode != 0) {
            super.value = value as String?
        } else {
            val jsonArray: JSONArray? = value as JSONArray?
            if (jsonArray == null) {
                super.value = null
            } else {
                // The result is a HashSet, so duplicate entries in the array collapse into one
                // key.
                val componentKeys: MutableSet<ComponentKey> = HashSet()
                val jsonArrayStringSize = jsonArray.length()
                for (i in 0 until jsonArrayStringSize) {
                    val key =
                        Utilities.makeComponentKey(context, jsonArray.get(i) as String)
                    componentKeys.add(key)
                }
                super.value = componentKeys
            }
            // Only a null array reaches this, since a non-null array, even an empty one, leaves a
            // set. The default is copied into a new HashSet, so later changes to the value don't
            // reach the default.
            if (super.value == null) {
                super.value = HashSet<ComponentKey>(defaultValue as Collection<ComponentKey>)
            }
        }
    }

    override fun toJsonValue(context: Context): Any? {
        val val2object: JSONArray?
        val componentsArray = value as Set<ComponentKey>?
        if (componentsArray == null) {
            val2object = null
        } else {
            val2object = JSONArray()
            for (key in componentsArray) {
                val2object.put(key.toString())
            }
        }
        return val2object
    }
}

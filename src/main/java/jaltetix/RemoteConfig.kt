/*
 * Serves typed config values parsed from a JSON file. A synchronized cache reparses the file only
 * when its path or modification time changes. Every typed getter goes through getString: booleans
 * match a fixed set of words, and numbers parse as Double and then narrow. Config routes to the
 * same numeric getters.
 */
package jaltetix

import ch.android.launcher.LawnchairApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONObject
import java.io.File

/**
 * Remote config values, read from the local settings file files/remote_config.json (a JSON object
 * of key to value, the app's copy of the fetched config). A key it lacks answers the config's
 * static defaults: "", false, 0.
 */
object RemoteConfig {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others in this scope.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var values = JSONObject()
    private var stamp = ""

    @JvmStatic fun file() = File(LawnchairApp.instance.filesDir, "remote_config.json")

    @Synchronized
    private fun values(): JSONObject {
        val file = file()
        // The stamp joins the path and lastModified, so an unchanged file is not parsed again; a
        // missing file reports 0.
        if ("$file ${file.lastModified()}" != stamp) {
            // A file that is missing, unreadable or not valid JSON gives an empty object, so every
            // key falls back to its default.
            values = if (file.exists()) try { JSONObject(file.readText()) } catch (e: Exception) { JSONObject() } else JSONObject()
            stamp = "$file ${file.lastModified()}"
        }
        return values
    }

    @JvmStatic fun getInstance(): RemoteConfig = this

    @JvmStatic fun instance(): RemoteConfig = this

    @JvmStatic fun getConfig(): Config = Config

    @JvmStatic fun getString(key: String): String = values().optString(key, "")

    @JvmStatic fun getValue(key: String): String = getString(key)

    @JvmStatic fun getExp(key: String): String = getString(key)

    @JvmStatic fun getMapStyle(key: String): String = getString(key)

    /**
     * Matching ignores case, so "Yes" gives true, while "2" and "" give false.
     */
    @JvmStatic fun getBoolean(key: String): Boolean = getString(key).lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    @JvmStatic fun isEnabled(key: String): Boolean = getBoolean(key)

    @JvmStatic fun isAdEnabled(key: String): Boolean = getBoolean(key)

    @JvmStatic fun fetchFlag(key: String): Boolean = getBoolean(key)

    @JvmStatic fun getDouble(key: String): Double = getString(key).toDoubleOrNull() ?: 0.0

    /**
     * The value is truncated toward zero, so "3.9" gives 3 and "-3.9" gives -3.
     */
    @JvmStatic fun getLong(key: String): Long = getDouble(key).toLong()

    /**
     * Long.toInt keeps only the low 32 bits, so values beyond the Int range wrap.
     */
    @JvmStatic fun getInt(key: String): Int = getLong(key).toInt()

    @JvmStatic fun getIntValue(key: String): Int = getInt(key)

    @JvmStatic fun getNumber(key: String): Number = getDouble(key)

    /** The numeric view of the same values. */
    object Config {
        fun getValue(key: String): Long = getLong(key)
        fun getLong(key: String): Long = RemoteConfig.getLong(key)
        fun getDouble(key: String): Double = RemoteConfig.getDouble(key)
    }
}

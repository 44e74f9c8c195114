package jaltetix

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * One class for several deferred tasks; [kind] picks the task and how [first] and [second] are
 * cast. Kind 8 (LazyAppInfo) looks up an app's ApplicationInfo: first the context, second the
 * package name. Kind 3 (DispatchFunction2) loads the font families of a JSON into the font manager.
 */
class AttributeViewInitializer(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Any?, Runnable {
    override fun invoke(): Any? = when (kind) {
        8 -> (first as Context).packageManager.getApplicationInfo(second as String, 0)
        // DispatchFunction2 kind 2: the font families of the fonts JSON go into the font manager.
        3 -> (first as FontManager).loadFonts(second as org.json.JSONObject)
        else -> throw IllegalArgumentException("kind $kind")
    }

    override fun run() {
        invoke()
    }
}

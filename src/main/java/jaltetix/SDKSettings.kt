package jaltetix

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import kotlinx.coroutines.Dispatchers

/** The hot-words loader's settings: its options (dev mode reads `hotwords_config_dev`) and its storage. */
class SDKSettings(context: Context, val options: Options = Options(false)) {
    val storage = Storage(context)

    class Options(val devMode: Boolean)

    /** The app's preferences (install time and version, last hot-word click) and the loader's dispatchers. */
    class Storage(private val context: Context) {
        val dispatchers = Dispatchers2

        fun getPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    }

    object Dispatchers2 {
        val background = Dispatchers.IO
    }
}

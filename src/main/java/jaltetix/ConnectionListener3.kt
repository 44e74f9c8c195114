package jaltetix

import android.content.Context

/**
 * Theme state the settings screens ask for dark mode, written from its callers (only the members
 * they call): dark mode follows the system night mode.
 */
class ConnectionListener3 private constructor(private val context: Context) {

    fun isDarkMode(): Boolean = BrowserUtils.isDarkTheme(context)

    /** Listeners of a theme change (the search provider resolver's). */
    fun addListener(listener: ChangeNotifier) = listeners.add(listener)

    companion object INSTANCE {
        private val listeners = java.util.concurrent.CopyOnWriteArrayList<ChangeNotifier>()

        fun getInstance(context: Context) = ConnectionListener3(context)
    }
}

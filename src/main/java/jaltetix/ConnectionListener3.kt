package jaltetix

import android.content.Context

/**
 * Theme state the settings screens ask for dark mode, written from its callers (only the members
 * they call): dark mode follows the system night mode.
 */
class ConnectionListener3 private constructor(private val context: Context) {

    fun isDarkMode(): Boolean = BrowserUtils.isDarkTheme(context)

    companion object INSTANCE {
        fun getInstance(context: Context): Any = ConnectionListener3(context)
    }
}

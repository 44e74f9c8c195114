package jaltetix

import android.content.Context
import android.content.res.Configuration

object BrowserUtils {
    /** True while the system is in night mode. */
    @JvmStatic
    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

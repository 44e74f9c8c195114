package jaltetix

import android.content.Context
import android.content.res.Configuration
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Window
import androidx.core.view.WindowCompat

object BrowserUtils {
    /** Whether the system shows the dark theme. */
    @JvmStatic
    fun isDarkTheme(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    @JvmStatic
    fun isDarkMode(context: Context): Boolean = isDarkTheme(context)

    /** Opens the URL in the browser app (the custom tab's fallback). */
    @JvmStatic
    fun openInBrowser(context: Context, url: String, searchSource: String?, newTask: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (newTask || context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The search's name for [openInBrowser]: where no custom tab can be had. */
    @JvmStatic
    fun openFallback(context: Context, url: String?, searchSource: String?, newTask: Boolean) = openInBrowser(context, url.orEmpty(), searchSource, newTask)

    /** The search's name for [getDefaultBrowser]. */
    @JvmStatic
    fun getBrowserSource(context: Context) = getDefaultBrowser(context)?.let { it.first as String to it.second as String? }

    /** The default browser's package name and version name, or null when none is set. */
    @JvmStatic
    fun getDefaultBrowser(context: Context): Pair3? {
        val query = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
        val info = context.packageManager.resolveActivity(query, PackageManager.MATCH_DEFAULT_ONLY)
            ?.activityInfo ?: return null
        if (context.packageManager.queryIntentActivities(query, 0).none { it.activityInfo.packageName == info.packageName }) return null
        val version = runCatching { context.packageManager.getPackageInfo(info.packageName, 0).versionName }.getOrNull()
        return Pair3(info.packageName, version)
    }

    /** Lets the window draw edge to edge (Android 15 and later). */
    @JvmStatic
    fun configureWindow(window: Window, edgeToEdge: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, !edgeToEdge)
    }
}

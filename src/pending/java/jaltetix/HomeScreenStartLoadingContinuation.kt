/*
 * Runs home-screen startup in order: wallpaper shortcut migration, weather widget check, shortcut
 * sync, then sends LoadingFinished on channel.
 */
package jaltetix

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun HomeScreenManager.startLoading() {
    logMessage("HomeScreenManager : startLoading : migrator.migrate()")
    val migrator = migrator
    if (migrator != null) {
        val launcherApp = migrator.launcherApp
        val launcher = launcherApp.getLauncher()

        // The shortcut job runs on IO in the launcher's lifecycle scope and is not awaited, so
        // LoadingFinished can be sent before it completes; without a launcher it is skipped.
        launcher?.lifecycleScope
            ?.launch(Dispatchers.IO) {
                migrator.addWallpaperShortcutIfMissing()
            }
    }

    logMessage("HomeScreenManager : startLoading : widgetManager.getWidgets()")
    widgetManager.addWeatherWidgetIfMissing()

    logMessage("HomeScreenManager : startLoading : shortcutManager.getShortcuts()")
    shortcutManager.sync()

    // Signals that loading has finished
    channel.send(LoadingFinished)
}

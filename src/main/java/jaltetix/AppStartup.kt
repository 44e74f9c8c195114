package jaltetix

import ch.android.launcher.LawnchairApp
import kotlinx.coroutines.launch

/**
 * The app's start work: fetches the remote config; RemoteConfigCompleteListener activates it and then schedules
 * the daily workers. On the first start the install date is taken from the server's clock (InstallDateSyncJob, under
 * the analytics SDK's app id).
 */
class AppStartup(@JvmField val app: LawnchairApp) {
    @JvmField val settingsRepository = SettingsRepository()
    @JvmField var remoteConfigActivated = false

    fun start() {
        WeatherListener.getInstance().fetchHandler.fetch(0L).addOnCompleteListener { RemoteConfigCompleteListener(this, 1).onComplete(it) }
        if (settingsRepository.prefs().getLong("app_install_time", 0L) == 0L) {
            settingsRepository.scope.launch { InstallDateSyncJob(RemoteConfig.getString("analytics_appid"), settingsRepository, app).run() }
        }
    }
}

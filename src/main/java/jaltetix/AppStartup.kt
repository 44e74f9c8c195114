package jaltetix

import ch.android.launcher.LawnchairApp

/**
 * The app's start work: fetches the remote config; RemoteConfigCompleteListener activates it and then schedules
 * the daily workers.
 */
class AppStartup(@JvmField val app: LawnchairApp) {
    @JvmField val settingsRepository = SettingsRepository()
    @JvmField var remoteConfigActivated = false

    fun start() {
        WeatherListener.getInstance().fetchHandler.fetch(0L).addOnCompleteListener { RemoteConfigCompleteListener(this, 1).onComplete(it) }
    }
}

package jaltetix

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app settings' repository: its work runs in [scope]. */
class SettingsRepository {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The app's settings store (InstallDateSyncJob keeps the install time there). */
    fun prefs(): PreferenceStore = PreferenceStore

    companion object {
        /** The hot-words loader, started with the app's hot-words state when this is its first use. */
        internal fun instance(): HotwordsConfigLoader = HotwordsConfigLoader.also { AppDependencies.appComponent }
    }
}

/** The hot-words loader's first load ([HotwordApiCaller]): [sdk], started for [context]'s app, reads its config. */
internal suspend fun contextRefLoad(context: Context, sdk: HotwordsConfigLoader) {
    if (sdk.contextRef?.get() == null) sdk.init(context)
    sdk.refreshConfig()
}

package ch.android.launcher

import android.app.Application
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.preference.PreferenceManager
import com.android.launcher3.wallpaper.WallpaperDownloadWorker
import com.android.launcher3.R
import jaltetix.AdjustLifecycleCallbacks
import jaltetix.AnalyticsConfig
import jaltetix.AnalyticsManager
import jaltetix.AppPreferences
import jaltetix.AppStartup
import jaltetix.CampaignRepository
import jaltetix.ContextScope
import jaltetix.DeviceConfigRepository
import jaltetix.JsonHolder
import jaltetix.NativeThemeManager
import jaltetix.NetworkMonitor
import jaltetix.NoOpNetworkListener
import jaltetix.PreferenceStore
import jaltetix.RemoteConfig
import jaltetix.SharedPrefHolder
import jaltetix.SpectrumRepository
import jaltetix.TaskLauncher
import jaltetix.ThemeConfigApi
import jaltetix.ThemeConfigManager
import jaltetix.ThemeRepository
import jaltetix.TypeTagApi
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import ch.android.launcher.worker.YahooTypeTagWorker
import com.welrovan.android.radarhome.presentation.ui.global_alert.worker.DeleteOldAlertsWorker
import java.util.concurrent.TimeUnit

/** The launcher's Application: holds the process-wide instance that helpers read. */
open class LawnchairApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // As the google-services plugin's init provider does (library manifests are not merged here).
        com.google.firebase.FirebaseApp.initializeApp(this)
        AppStartup(this).also { setUpAnalytics(it) }.start()
        scheduleYahooTypeTagWorker()
        setUpNativeTheme()
        WallpaperDownloadWorker.runAt(this, 0)
        scheduleDeleteOldAlertsWorker()
        setUpSpectrum()
        // The consent set-up's first step, the app's name (ConsentHelper.initConsent needs a screen and the remote config's
        // cmp_domain/cmp_code_id for the rest): the radar drawer's do-not-sell row finishes it and opens the consent layer.
        jaltetix.ConsentHelper.appName = getString(R.string.app_name)
        // Adjust's session tracking follows the app's screens (nothing else registers these callbacks).
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        // The network monitor registers its default-network callback with its first listener: one from the start, so
        // the clock widget's first update already knows whether the device is online.
        NetworkMonitor.addListener(NoOpNetworkListener())
        // The launcher is the weather SDK's host: its analytics and clock take the widget's events and time tap.
        jaltetix.WeatherSdk.communicator = jaltetix.LauncherSdkCommunicator
    }

    /**
     * The home-screen theme's repository (the app module's singleton, cleared when the process ends): the stored
     * config, else the theme-config API at the setting "theme_config_url" (default: the string resource), read
     * when the API is first asked.
     */
    private fun setUpNativeTheme() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val api = object : ThemeConfigApi {
            val service by lazy {
                Retrofit.Builder().baseUrl(prefs.getString("theme_config_url", null) ?: getString(R.string.theme_config_url))
                    .addConverterFactory(MoshiConverterFactory.create(JsonHolder.getGson())).build().create(ThemeConfigApi::class.java)
            }
            override suspend fun fetchDeviceThemeConfig(queryParams: Map<String, String>) = service.fetchDeviceThemeConfig(queryParams)
        }
        NativeThemeManager.configRepository = ThemeRepository(ThemeConfigManager(PreferenceStore, JsonHolder.getGson()),
            DeviceConfigRepository(api), SharedPrefHolder(prefs))
    }

    /** The daily type-tag fetch, started with the other daily workers (nothing in the tree enqueues it). */
    private fun scheduleYahooTypeTagWorker() = WorkManager.getInstance(this).enqueueUniquePeriodicWork(
        "YahooTypeTagWorker", ExistingPeriodicWorkPolicy.KEEP,
        PeriodicWorkRequest.Builder(YahooTypeTagWorker::class.java, 24L, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build())

    /** The daily cleanup of stored weather alerts, started with the other daily workers (nothing in the tree enqueues it). */
    private fun scheduleDeleteOldAlertsWorker() = WorkManager.getInstance(this).enqueueUniquePeriodicWork(
        "DeleteOldAlertsWorker", ExistingPeriodicWorkPolicy.KEEP,
        PeriodicWorkRequest.Builder(DeleteOldAlertsWorker::class.java, 24L, TimeUnit.HOURS).build())

    /**
     * The type-tag ("spectrum") repository that [TaskLauncher.launch] asks (the app module's singleton, cleared by
     * the lifecycle's teardown); its endpoint is the absolute URL [CampaignRepository] builds.
     */
    private fun setUpSpectrum() {
        val api = object : TypeTagApi {
            override suspend fun fetchTypeTag(url: String) = Retrofit.Builder().baseUrl(url.toHttpUrl().resolve("/")!!)
                .addConverterFactory(GsonConverterFactory.create()).build().create(TypeTagApi::class.java).fetchTypeTag(url)
        }
        TaskLauncher.listener = SpectrumRepository(AppPreferences.getInstance(this), api, CampaignRepository(this),
            ContextScope(TaskLauncher.scope.coroutineContext))
    }

    /**
     * The app's own analytics ([AnalyticsManager]: the event store and its pixel reporter, Firebase when
     * "push_firebase_events" is on), set up before the remote-config fetch it names as its callback.
     */
    private fun setUpAnalytics(startup: AppStartup) {
        val info = packageManager.getPackageInfo(packageName, 0)
        AnalyticsManager.remoteConfigFetchCallback = startup
        AnalyticsManager.instance = AnalyticsManager(this,
            AnalyticsConfig(RemoteConfig.getString("analytics_appid"), info.longVersionCode.toInt(), info.versionName ?: "", false))
    }

    companion object {
        @JvmStatic
        lateinit var instance: LawnchairApp
            private set
    }
}

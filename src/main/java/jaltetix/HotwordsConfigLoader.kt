/*
 * Keeps one process-wide config state in this object's fields: the SDK settings, a weak context
 * and the parsed AppConfig. The config text comes from a dev string source when
 * settings.options.devMode is on, from RemoteConfig otherwise, and is null with no settings.
 * refreshConfig runs one call at a time under a mutex and calls loadAppConfig on first use or when
 * the text's hash changes. loadAppConfig parses the text, carries identity fields over from the
 * previous AppConfig, then fills the version, app name, package and user agent from the context.
 * init must run first, since without settings nothing loads.
 */
package jaltetix

import kotlinx.coroutines.Job
import android.content.Context
import android.content.pm.PackageManager

import com.lorrovia.app.android.hotwords.domain.models.AppConfig

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal object HotwordsConfigLoader {

    /**
     * Set by init; while it is null the config source is null and refreshConfig loads nothing on
     * its first call.
     */
    internal var sdkSettings: SDKSettings? = null
    private var userAgent: String? = null
    /**
     * Last config text read, compared by hash in refreshConfig; null sends refreshConfig down its
     * first-load branch.
     */
    private var lastConfigJson: String? = null
    /**
     * Weak, so the loader does not keep the Context alive; once it is cleared, the context-derived
     * fields are skipped on load.
     */
    internal var contextRef: WeakReference<Context>? = null
    internal var appConfig: AppConfig? = null
    internal var configCache: HotwordsExpiryTimeout? = null

    internal var configLoaded = false
    internal var configFailed = false
    private var configSource: HotwordsConfigSource?= null
    internal val initialized: AtomicBoolean = AtomicBoolean(false)
    private var configJob: NetworkStatusProvider?= null
    private var configListener: HomeTool?= null
    private var defaultTag: String = ""

    internal val loaderLock = DataHolder(4)
    internal val loaderScope = CoroutineScopes.create(
        Job().plus(
            CoroutineDispatchers.background
        )
    )

    /**
     * Fills only the fields still null in newConfig from oldConfig, changing newConfig in place
     * and returning that same object. For example, a new config with uid null and src "b" over an
     * old one with uid "u1" and src "a" ends with uid "u1" and src "b". A null oldConfig returns
     * newConfig untouched.
     */
    internal fun mergeConfigs(oldConfig: AppConfig?, newConfig: AppConfig): AppConfig {
        if(oldConfig == null) return newConfig

        newConfig.apply {
            if(src == null) src = oldConfig.src
            if(uid == null) uid = oldConfig.uid
            if(duid == null) duid = oldConfig.duid
            if(typeTag == null) typeTag = oldConfig.typeTag
            if(device.ifa == null) device.ifa = oldConfig.device.ifa
        }
        return newConfig
    }

    /**
     * The callback is unwrapped with !! inside the launched block, so a null callback fails in the
     * coroutine, not at this call.
     */
    internal fun launchConfigRequest(scope: Int, tag: String?, callback: ListCallback?) {
        CoroutineLauncher.launch(loaderScope,
            null, null,
            { ConfigInitCoroutine(scope, callback!!, tag).load() },
            3)
    }

    private suspend fun loadAppConfig() {
        val newConfigSource = sdkSettings?.let { settings ->
            if (settings.options.devMode) {
                val config = WeatherListener.getInstance()
                config.string("hotwords_config_dev")
            } else {
                val config = RemoteConfig.getValue("hotwords_config")
                config
            }
        }
        // Stored before parsing, so text that fails to parse is still recorded and refreshConfig
        // will not retry it until the text changes.
        lastConfigJson = newConfigSource

        // A parse exception skips the assignment below, leaving the previous appConfig in place,
        // and goes to onFailure.
        runCatching {
            val updatedConfig = newConfigSource?.let {
                AppConfigParser.parseAppConfig(it)
            }

            updatedConfig?.let {
                // The return value is not needed: mergeConfigs writes into it, the same object
                // assigned next.
                mergeConfigs(this.appConfig, it)
            }
            // A null source reaches here with updatedConfig null, so appConfig is cleared.
            this.appConfig = updatedConfig
        }.onSuccess {
            // onSuccess also runs for a null config, and the safe calls then skip the updates; if
            // the package lookup fails, ver keeps its parsed value.
            contextRef?.get()?.let { context ->
                try {
                    appConfig?.ver =
                        context.packageManager.getPackageInfo(context.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
            // The user agent is resolved once and cached across loads: the http.agent system
            // property, or the fixed string when that is null or empty.
            contextRef?.get()?.let { context ->
                if (userAgent == null) userAgent = System.getProperty("http.agent")
                if (userAgent.isNullOrEmpty()) userAgent =
                    "Mozilla/5.0 (Linux; Android 7.0; SM-J710F) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.80 Mobile Safari/537.36"
                appConfig?.apply {
                    app?.apply {
                        name = context.packageManager.getApplicationLabel(context.applicationInfo).toString()
                        pckg = context.packageName
                    }
                    device.ua = userAgent
                    device.geo = JSONObject.NULL
                }
            }
        }.onFailure {
            // Both return@ statements leave only this lambda: an existing config whose app has a
            // publisher suppresses the banner, otherwise the banner follows the null note.
            if (appConfig == null)
                Logger2.log("T40", "app config is null")
            if (appConfig?.app != null && appConfig?.app?.publisher != null) {
                return@onFailure
            }
            Logger2.log("T40", """
                             |
                             |*********************************************************************************
                             |* Failed to initialise SDK*
                             |* Read here for more info:*
                             |*********************************************************************************
                             | Invalid publisher config""".trimMargin())
            return@onFailure
        }
    }

    // One refresh at a time: a second one would see the new text stored and read the config before it is parsed.
    private val refreshLock = Mutex()

    /**
     * On the first call, or after a load left the text null, it loads only if settings exist;
     * later it reloads only when the hashes differ, a null current text counting as hash 0.
     */
    internal suspend fun refreshConfig(): Unit = refreshLock.withLock {
        val currentConfigSource = sdkSettings?.let { settings ->
            if (settings.options.devMode) {
                val config = WeatherListener.getInstance()
                config.string("hotwords_config_dev")
            } else {
                val config = RemoteConfig.getValue("hotwords_config")
                config
            }
        }

        val previousConfigJson = lastConfigJson
        if (previousConfigJson != null) {
            // Reload only when the stored config text has changed.
            if (previousConfigJson.hashCode() != (currentConfigSource?.hashCode() ?: 0)) {
                lastConfigJson = currentConfigSource
                loadAppConfig()
            }
        } else if(sdkSettings != null) {
            lastConfigJson = currentConfigSource
            loadAppConfig()
        }
    }

    /** The settings the loader was started with (null until [init]); the preload runs only with them. */
    internal val config get() = sdkSettings
    internal val scope get() = loaderScope

    /** Starts the loader for the app: its context, settings and the hot-words cache. */
    internal fun init(context: Context) {
        contextRef = WeakReference(context)
        sdkSettings = SDKSettings(context)
        configCache = HotwordsExpiryTimeout()
    }
}

/*
 * Validates the requested count, then fills in the config shared through HotwordsConfigLoader and,
 * when a query is given, sends it out as a ClientRequest. refreshConfig runs first, and both
 * failure checks return before any field is written. The config is changed in place: each
 * placement's count, a new id, the user keywords, the days since install, the click flag and the
 * install data. Each step re-reads HotwordsConfigLoader.appConfig rather than keeping one
 * reference. The request goes through the HotwordsService held by loaderLock, and its results
 * reach MixedHelper, which wraps the same callback.
 */
package jaltetix

import com.lorrovia.app.android.hotwords.domain.models.AppConfig
import com.lorrovia.app.android.hotwords.domain.models.ClientRequest
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.TimeUnit

public class ConfigInitCoroutine(
    private val count: Int,
    private val callback: ListCallback,
    private val query: String?
) {

    public suspend fun load() {
        HotwordsConfigLoader.refreshConfig()
        // The limit is checked before the config is read: a count of 11 reports a failure, while
        // 10 goes on.
        if (count == 0 || count > 10) {
            callback.onFailure(KotlinReflectionException(String.format(
                "\n*********************************************************************************\n* Failed to get key words*\n* The specified count should be greater than 0 and less than %s\n*********************************************************************************\n",
                *Arrays.copyOf(arrayOf<Any>(10), 1)
            ), 0))
            return
        }
        val appConfig = HotwordsConfigLoader.appConfig
        if (appConfig == null) {
            callback.onFailure(KotlinReflectionException(
                "\n*********************************************************************************\n* Failed to read the config file*\n* Make sure you have added src/main/assets/hotwords_config.xml*\n* Read here for more info:*\n*********************************************************************************\n The config file could not be parsed correctly",
                0
            ))
            return
        }
        val placements: List<AppConfig.Placement>? = appConfig.placements
        if (placements != null) {
            // Every placement is overwritten with the same count, whatever value it held before.
            for (placement in placements) {
                placement.plcmtcnt = count
            }
        }
        val appConfig2 = HotwordsConfigLoader.appConfig
        // Every load gives the shared config a new random id.
        appConfig2?.id = UUID.randomUUID().toString()
        val sdk = HotwordsConfigLoader.sdkSettings
        if (sdk != null) {
            val user = AppConfig.User()
            // KeywordsTask runs on the sdk storage's background dispatcher. An empty result gives
            // an empty keywords string; otherwise the items are joined with commas and passed
            // through trimSeparator.
            val keywords = CoroutineLauncher.runInContext(KeywordsTask(2, null), sdk.storage.dispatchers.background) as List<*>
            user.keywords = if (keywords.isEmpty()) "" else StringUtils.trimSeparator(
                ",", CollectionUtils2.joinToString(
                    keywords as List<String>, ",", null, null, KeywordFormatter.instance, 30
                )
            )
            val appConfig3 = HotwordsConfigLoader.appConfig
            appConfig3?.user = user
            val appConfig4 = HotwordsConfigLoader.appConfig
            if (appConfig4 != null) {
                // If no install time is stored, the default is the current time, so the result is
                // 0 days. toDays truncates: 36 hours (129,600,000 ms) gives 1.
                val milliseconds: Long = System.currentTimeMillis() -
                        sdk.storage.getPreferences().getLong("app_install_time", System.currentTimeMillis())
                appConfig4.daysSinceInstall = TimeUnit.MILLISECONDS.toDays(milliseconds)
            }
            // The default of 0 makes a missing click time look very old, so clicker becomes 0.
            // Eight days gives 0, and exactly seven days gives 1.
            val currentTimeMillis5 = System.currentTimeMillis() -
                    sdk.storage.getPreferences().getLong("popular_search_click_timestamp", 0L)
            val daysSinceClick: Long = TimeUnit.MILLISECONDS.toDays(currentTimeMillis5)

            HotwordsConfigLoader.appConfig?.clicker = if (daysSinceClick > 7) 0 else 1
            val appConfig7 = HotwordsConfigLoader.appConfig
            appConfig7?.installDate = sdk.storage.getPreferences().getLong("app_install_time", System.currentTimeMillis())
            val appConfig8 = HotwordsConfigLoader.appConfig
            appConfig8?.installVer = sdk.storage.getPreferences().getString("app_install_version_name_pref", null)
        }
        val resultHandler = MixedHelper(query, callback, 4)
        val appConfig9 = HotwordsConfigLoader.appConfig
        // If either the config or the query is null, no request is sent.
        if (appConfig9 != null && query != null) {
            val clientRequest = ClientRequest(query, appConfig9)
            // Throws if the delegate is not a Lazy; a null service skips the request.
            val handler = (HotwordsConfigLoader.loaderLock.delegate as Lazy<*>).value as HotwordsService?
            if (handler != null) {
                AsyncResultLauncher.launch(
                    handler,
                    HotwordsConfigLoader.loaderScope,
                    clientRequest,
                    QueryResultCallback(0, resultHandler, query),
                    ArrayCreator(resultHandler, 1), 0
                )
            }
        }
    }
}

/*
 * Applies a type-tag answer. When both the search URL and the type tag are present, it records the
 * call time, fetches the spectrum, stores the hot-word and partner tags and the experiment values,
 * clears every registered cache and logs success. When either is missing, it logs the same success
 * event and returns, and nothing is stored. Every log carries the URL, the provider and
 * flow.source.
 */
package jaltetix

import androidx.preference.PreferenceManager
import ch.android.launcher.model.TypeTagInfo
import com.welrovan.android.model.CustomAnalyticsEvent

class TypeTagSaver(
    private val info: TypeTagInfo,
    private val repository: SpectrumRepository,
    private val flow: FlowCollector2
) {
    suspend fun save() {
        // An empty or null search URL returns here before the type tag is checked, and the event
        // still records the raw values.
        if (info.getSearchUrl().isNullOrEmpty()) {
            AnalyticsLogger.log(

                CustomAnalyticsEvent.Event.newEvent("getSpectrum_API_SUCCESS")
                    .addProperty("strvalue", info.getSearchUrl())
                    .addProperty("strvalue2", info.getSearchProvider())
                    .addProperty("strvalue3", flow.source)
            )
            return
        } else if (info.getTypeTag().isNullOrEmpty()) {
            AnalyticsLogger.log(

                CustomAnalyticsEvent.Event.newEvent("getSpectrum_API_SUCCESS")
                    .addProperty("strvalue", info.getSearchUrl())
                    .addProperty("strvalue2", info.getSearchProvider())
                    .addProperty("strvalue3", flow.source)
            )
            return
        } else {
            // The time is written before the fetch, so it is stored even if fetchSpectrum throws.
            repository.prefs.putLong("KEY_LAST_SPECTRUM_CALL_TIME", System.currentTimeMillis())
            AnalyticsDefaults.analyticsTag = info.getOverflowUrl()
            repository.fetchSpectrum(info.getSearchUrl())
            val hotwordsTypeTag = info.getHotWordTypeTag()
            HotwordsManager.instance()
            var context = HotwordsConfigLoader.contextRef?.get()
            // The hot-word tag reaches the default shared preferences only when the loader still
            // holds a context; the in-memory config below is updated on its own check.
            if (hotwordsTypeTag != null && context != null) {
                val preferences = PreferenceManager.getDefaultSharedPreferences(context)
                preferences?.edit()?.putString(
                    "hotwords_typetag",
                    hotwordsTypeTag
                )?.apply()
            }
            val hotwordConf = HotwordsConfigLoader.appConfig
            if (hotwordConf != null && hotwordsTypeTag != null) {
                hotwordConf.typeTag = hotwordsTypeTag
            }
            repository.prefs.putString("partner_type_tag", info.getTypeTag())
            // This is read before the new ABExp6 is written, so the update event fires only when
            // no non-empty value was stored before.
            val abExp6 = repository.prefs.getString("ABExp6", null)

            if (abExp6.isNullOrEmpty()) {
                AnalyticsLogger.log(CustomAnalyticsEvent.Event.newEvent("Platform_ABExp_Updated"))
            }
            // Null experiment values leave the stored ones as they were.
            info.getAbExp6()?.let { repository.prefs.putString("ABExp6", it) }
            info.getExpID()?.let { repository.prefs.putString("ExpID", it) }

            AnalyticsLogger.instance()
            // Caches are cleared only after all the new tags and experiment values are stored.
            for (cache in CacheRegistry.instance.caches) {
                cache.clear()
            }
            AnalyticsLogger.log(

                CustomAnalyticsEvent.Event.newEvent("getSpectrum_API_SUCCESS")
                    .addProperty("strvalue", info.getSearchUrl())
                    .addProperty("strvalue2", info.getSearchProvider())
                    .addProperty("strvalue3", flow.source)
            )
            return
        }
    }
}

// The answer's fields under the getter names the saver reads.
private fun TypeTagInfo.getSearchUrl() = searchUrl
private fun TypeTagInfo.getSearchProvider() = searchProvider
private fun TypeTagInfo.getTypeTag() = typeTag
private fun TypeTagInfo.getOverflowUrl() = overflowUrl
private fun TypeTagInfo.getHotWordTypeTag() = hotWordTypeTag
private fun TypeTagInfo.getAbExp6() = abExp6
private fun TypeTagInfo.getExpID() = ExpID

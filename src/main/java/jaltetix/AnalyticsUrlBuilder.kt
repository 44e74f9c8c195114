/*
 * Builds an analytics URL from remote-config values, the stored install time and campaign data
 * computed on Dispatchers.Default. The install time is formatted in UTC with the pattern EEE MMM d
 * yyyy, falling back to 0 when no install time is stored. The campaign result is wrapped as a
 * one-element JSON-style array in the spectrum parameter, and the language is lowercased. An empty
 * base domain returns an empty string instead of a URL.
 */
package jaltetix

import android.net.Uri
import java.util.Locale
import kotlinx.coroutines.Dispatchers

class AnalyticsUrlBuilder(private val owner: SpectrumDataSource) {
    suspend fun build(): String {
        val installDate = DateFormatter.formatUtcTimestamp(
            owner.prefs.getLong("app_install_time", 0L),
            "EEE MMM d yyyy"
        )
        val campaignData = CoroutineLauncher.runInContext(
            CampaignSaveCoroutine(owner),
            Dispatchers.Default
        )

        val baseDomain = RemoteConfig.getString("type_tag_base_domain")
        // The campaign work above has already run even when this returns early.
        if (baseDomain.length == 0) return ""

        return Uri.parse(RemoteConfig.getString("type_tag_base_domain")).buildUpon()
            .appendPath(RemoteConfig.getString("type_tag_end_path"))
            .appendQueryParameter("product_id", RemoteConfig.getString("analytics_appid"))
            .appendQueryParameter("product", RemoteConfig.getString("analytics_extension"))
            .appendQueryParameter("sun", RemoteConfig.getString("analytics_affiliate_id"))
            .appendQueryParameter("spectrum", "[\"" + campaignData + "\"]")
            .appendQueryParameter("install_date", installDate)
            .appendQueryParameter("launch_mode", owner.launchMode)
            .appendQueryParameter("u_id", owner.uId)
            .appendQueryParameter("lang", Locale.getDefault().language.lowercase(Locale.ROOT))
            .build()
            .toString()
    }
}

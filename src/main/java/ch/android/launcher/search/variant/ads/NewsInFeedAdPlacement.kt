package ch.android.launcher.search.variant.ads

import com.google.android.gms.ads.AdSize
import jaltetix.RemoteConfig

/** The in-feed ad slot of the search screen's news, set by remote config (off by default). */
object NewsInFeedAdPlacement {
    val isAdEnabled: Boolean get() = RemoteConfig.getBoolean("platform_search_BTF_news_ad_enable")
    val adSource: String get() = RemoteConfig.getString("platform_search_BTF_news_ad_source")
    val adSize: AdSize get() = AdSize.MEDIUM_RECTANGLE
    val adUnit: String get() = RemoteConfig.getString("platform_search_BTF_news_ad_unit")
}

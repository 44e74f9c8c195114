package jaltetix

import android.content.Context

/**
 * Opens [url], a search result page that already carries its query (a popular word's link), in a
 * browser for a search started from [source]; [query] is the typed text, empty then. Popular-search
 * ads are not prefetched here ([shouldPrefetchPopularSearchAds]): the ad stand-ins answer no ad.
 */
fun performSearch(context: Context, url: String, query: String, shouldPrefetchPopularSearchAds: Boolean, source: String) =
    BrowserHelper.openUrl(context, url, source, "text", true, SearchSourceHelper.getOpenMode(source))

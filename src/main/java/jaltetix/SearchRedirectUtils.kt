package jaltetix

import android.content.Context
import android.net.Uri
import android.webkit.URLUtil

/** Where the older search screen's taps on hot words and suggestions lead. */
object SearchRedirectUtils {
    /** A hot word's page: its link with the keyword as "q", or the keyword itself when it has none. */
    @JvmStatic
    fun resolveRedirectUrl(deepLink: String?, fallbackUrl: String): String =
        deepLink?.let { Uri.parse(it).buildUpon().appendQueryParameter("q", fallbackUrl).build().toString() } ?: fallbackUrl

    /**
     * Opens [url] when it is a web address, else searches it with the search provider (kept in the
     * history unless it is a hot word). Returns the opened URL.
     */
    @JvmStatic
    fun openSearch(context: Context, url: String, eventSrc: String?, isHotWord: Boolean = false,
                   placementId: String? = null, eventSource: String = ""): String? =
        if (URLUtil.isValidUrl(url)) {
            BrowserHelper.openUrl(context, url, eventSource, eventSrc, true, SearchSourceHelper.getOpenMode(eventSource))
            url
        } else {
            performSearch(context, url, eventSource, eventSrc, silent = isHotWord, eventSrc = placementId.orEmpty())
        }
}

/** Starts a search with the search provider (the custom tab's search screen names it so). */
object SearchLauncher {
    /** Opens the provider's result page for [query]; a silent search is not kept in the history. Returns the URL. */
    @JvmStatic
    fun launchSearch(context: Context, query: String, searchSource: String = "", searchType: String?,
                     isSilent: Boolean = false, openedFrom: String? = null): String? =
        performSearch(context, query, searchSource, searchType, isSilent, openedFrom.orEmpty())
}

/** The search event of the custom tab's search screen. */
object SearchLogger {
    @JvmStatic
    fun logSearch(query: String?, position: Int, method: String?, type: String?, source: String?, instanceId: String?,
                  provider: String?, url: Any?) =
        AnalyticsLogger.logSearch(query, position, method, type, source, instanceId, provider, url, null)

    /** The screen the search starts from. */
    @JvmStatic
    fun getInstanceId(context: Context): String = AnalyticsLogger.getScreenSource(context)
}

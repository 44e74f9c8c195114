package ch.android.launcher.globalsearch.providers.web

import android.content.Context
import com.android.launcher3.R

/** The default web search; its API host is the setting `search_api_base_url`. */
class YahooWebSearchProvider(context: Context) : WebSearchProvider(context) {
    override val suggestionsUrl: String
        get() = context.getString(R.string.search_api_base_url) + "suggest?q=%s"

    override val searchUrl: String
        get() = context.getString(R.string.search_api_base_url) + "search?q=%s"

    override val name = "Yahoo"

    /** The remote config's Yahoo monetisation switch (`YHS_enableMonetization`, kept by TypeTagConfigManager). */
    override val isMonitisationEnabled get() = jaltetix.RemoteConfig.getBoolean("YHS_enableMonetization")
}

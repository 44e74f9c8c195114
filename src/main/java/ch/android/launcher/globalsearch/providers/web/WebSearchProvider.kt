package ch.android.launcher.globalsearch.providers.web

import android.content.Context
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import java.net.URLEncoder

/**
 * A search engine reached over the web. Its suggestion endpoint answers a JSON array
 * `[query, [suggestion, ...]]`.
 */
abstract class WebSearchProvider(context: Context) : jaltetix.SearchProvider2(context) {
    /** The suggestion URL, with `%s` for the encoded query. */
    protected abstract val suggestionsUrl: String

    /** The result page URL, with `%s` for the encoded query. */
    protected abstract val searchUrl: String

    /** Whether its searches go to the monetised search URL the type-tag answer stored (SearchUtils.performSearch). */
    open val isMonitisationEnabled: Boolean get() = false

    /** The result page of the encoded [query]. */
    open fun getResultUrl(query: String): String = searchUrl.format(query)

    /** Up to [maxCount] suggestions for [query]; none when the endpoint cannot be reached. */
    open fun getSuggestions(query: String, maxCount: Int): List<String> {
        val url = suggestionsUrl.format(URLEncoder.encode(query, "UTF-8"))
        return try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return emptyList()
                val list = JSONArray(response.body!!.string()).getJSONArray(1)
                (0 until minOf(maxCount, list.length())).map { list.getString(it) }
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    companion object {
        private val client by lazy { OkHttpClient() }
    }
}

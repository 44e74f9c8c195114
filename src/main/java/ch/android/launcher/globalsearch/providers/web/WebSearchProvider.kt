package ch.android.launcher.globalsearch.providers.web

import android.content.Context
import android.graphics.drawable.Drawable
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import java.net.URLEncoder

/**
 * A search engine reached over the web. Its suggestion endpoint answers a JSON array
 * `[query, [suggestion, ...]]`.
 */
abstract class WebSearchProvider(protected val context: Context) {
    /** The suggestion URL, with `%s` for the encoded query. */
    protected abstract val suggestionsUrl: String

    /** The result page URL, with `%s` for the encoded query. */
    protected abstract val searchUrl: String

    abstract val name: String

    /** The result page of the encoded [query]. */
    open fun getResultUrl(query: String): String = searchUrl.format(query)

    /** The provider's icon at the start of the search box. */
    open fun getSearchIcon(isChromeSearch: Boolean): Drawable? =
        androidx.core.content.ContextCompat.getDrawable(context, com.android.launcher3.R.drawable.ic_search_trans_black)

    /** The icon of a plain (not custom-tab) search box. */
    val icon: Drawable? get() = getSearchIcon(false)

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

    /** Hands [start] the speech-recognition intent of this provider's voice search. */
    /** True when an app on the device takes speech input. */
    open val supportsVoiceSearch: Boolean
        get() = context.packageManager.resolveActivity(android.content.Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0) != null

    open fun startVoiceSearch(start: (android.content.Intent) -> Unit) =
        start(android.content.Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH))

    companion object {
        private val client by lazy { OkHttpClient() }
    }
}

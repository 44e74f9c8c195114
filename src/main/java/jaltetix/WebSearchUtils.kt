/*
 * Web search helpers: the provider lookup goes to the package-level function, and a search opens
 * through an ACTION_WEB_SEARCH intent.
 */
package jaltetix

import android.app.SearchManager
import android.content.Context
import android.content.Intent

object WebSearchUtils {
    /**
     * Qualified by package, so it calls the top-level function, not itself.
     */
    @JvmStatic fun getSearchProvider(context: Context) = jaltetix.getSearchProvider(context)

    /** Opens a web search for [query]; true when an app took it. */
    @JvmStatic
    fun openWebSearch(context: Context, query: String, searchSource: String, method: String, fromVoice: Boolean, eventSource: String): Boolean =
        try {
            context.startActivity(Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, query)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: android.content.ActivityNotFoundException) {
            // No app handles it.
            false
        }
}

/*
 * Builds a top-news query for the requested page, ten items per page in the device language. Then
 * it calls the API on an endpoint chosen by the refresh flag.
 */
package jaltetix

import java.util.HashMap
import java.util.Locale

suspend fun NewsSource.fetchTopNews(request: NewsRequest2): NewsServerResponse {
    val pageNumber = request.pageNumber
    val queryMap =
        HashMap<String, String>().apply {
            put("limit", "10")
            put("pageno", pageNumber.toString())
            put("sec", "topnews")
            put("lang", Locale.getDefault().language.lowercase(Locale.ROOT))
        }

    val endpoint = if (request.refresh) "foxNews" else "categoryNews"

    return api.fetchNews(endpoint, queryMap)
}

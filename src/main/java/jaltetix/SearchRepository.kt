/*
 * Reads up to limit history entries for the text, drops entries whose text is a valid URL, and
 * wraps the rest as CustomSearch.
 */
package jaltetix

import android.webkit.URLUtil

import com.welrovan.android.model.CustomSearch

class SearchRepository {
    // Lazily created holder of the search history source
    internal val database: Lazy<SourceHolder> = LazyFactory.create(4)

    suspend fun search(text: String?, limit: Int): List<CustomSearch> =
        database.value.source.search(text, limit)
            .filterNot { URLUtil.isValidUrl(it.searchText) }
            .map { CustomSearch(it.searchText, it.timeStamp) }
}

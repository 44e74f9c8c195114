/*
 * Stores a search term in recent-search history, lowercased with the root locale so that case
 * variants share one stored text.
 */
package jaltetix

import com.welrovan.android.model.CustomSearch
import java.util.Locale

suspend fun searchHistoryInsertCoroutine(historyText: String) {
    val history = CustomSearch(historyText)
    val database = RecentSearchDataSource.dataSource.value.database.value
    val roomDao = database.source
    roomDao.insertSearchHistory(SearchHistoryEntity(history.searchText.lowercase(Locale.ROOT), history.timeStamp))
}

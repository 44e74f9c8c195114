package jaltetix

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The user's keywords for a hot-words request: the newest [count] recent searches. */
class KeywordsTask(private val count: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> List<String> {
    override suspend fun invoke(scope: CoroutineScope): List<String> =
        RecentSearchDataSource.dataSource.value.search("", count).map { it.searchText }
}

/** How a user keyword stands in the request's keyword list (ConfigInitCoroutine's join): as it was searched. */
class KeywordFormatter : (String) -> CharSequence {
    override fun invoke(keyword: String): CharSequence = keyword

    companion object {
        val instance = KeywordFormatter()
    }
}

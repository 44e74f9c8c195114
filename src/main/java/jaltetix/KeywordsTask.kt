package jaltetix

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The user's keywords for a hot-words request: the newest [count] recent searches. */
class KeywordsTask(private val count: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> List<String> {
    override suspend fun invoke(scope: CoroutineScope): List<String> =
        RecentSearchDataSource.dataSource.value.search("", count).map { it.searchText }
}

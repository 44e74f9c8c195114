package jaltetix

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.welrovan.android.radarhome.domain.models.NewsResponse
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.withContext

class NewsPagingSource(
    private val newsApiService: NewsApi,
    private val queryMap: Map<String, String>
) : PagingSource<Int, Any>() {

    /**
     * Picks the page next to the anchor. For example, prevKey 2 gives 3, or with no prevKey,
     * nextKey 4 gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    /**
     * Failures are returned as ErrorResult2 values rather than thrown, so load never sees them as
     * exceptions.
     */
    private suspend fun fetchNews(queryMap: Map<String, String>): LocationResult2 {
        return try {
            val response: NewsResponse = withContext(dispatcherMain) {
                newsApiService.getListNewsByCategory(queryMap)
            }
            Success(response.newsList)
        } catch (e: Exception) {
            ErrorResult2(
                when (e) {
                    is HttpException2 -> {
                        val errorBody = e.response?.errorBody().toString()
                        val errorMessage = e.localizedMessage
                        val errorCode = e.response?.code()
                        ErrorResultA(ErrorModel(errorBody = errorBody, errorMessage = errorMessage, errorCode = errorCode))
                    }

                    is SocketTimeoutException -> {
                        ErrorResultB(ErrorModel(errorMessage = e.localizedMessage, exception = e))
                    }

                    is UnknownHostException -> {
                        ErrorResultD(ErrorModel(errorMessage = e.localizedMessage, exception = e))
                    }

                    is IOException -> {
                        ErrorResultC(ErrorModel(errorMessage = e.localizedMessage, exception = e))
                    }

                    is cg0 -> {
                        ErrorResultE(ErrorModel(errorMessage = e.localizedMessage, exception = e))
                    }

                    else -> {
                        ErrorInfo(ErrorModel(errorMessage = e.localizedMessage, exception = e))
                    }
                }
            )
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {

        // Works on a copy so that the per-page keys never change the constructor map.
        val queryMap = mutableMapOf<String, String>().apply {
            putAll(queryMap)
        }

        return try {
            // A null key means the initial load, which starts at page 1.
            val currentPage = params.key ?: 1
            // The limit follows the requested load size, which can differ between the initial load
            // and later loads.
            queryMap["limit"] = params.loadSize.toString()
            queryMap["pageno"] = currentPage.toString()
            val response = fetchNews(queryMap)
            // Null data gives an empty page. Paging stops at 40: page 40 has no nextKey.
            LoadResult.Page(
                data = response.data() ?: emptyList(),
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = if (currentPage + 1 <= 40) currentPage + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

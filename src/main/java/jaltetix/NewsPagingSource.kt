/*
 * Pages news articles for the Paging library. load asks fetchNews for one numbered page, and
 * fetchNews calls the API on the IO dispatcher and wraps any exception in a typed FailureResult.
 * load turns a failure into LoadResult.Error and a success into a Page whose keys run from 1 to
 * 40. getRefreshKey picks the page nearest the anchor so a refresh resumes near the user's
 * position.
 */
package jaltetix

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.welrovan.android.radarhome.domain.models.NewsResponse
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class NewsPagingSource(
    private val newsApiService: NewsApi,
    private val queryMap: Map<String, String>
) : PagingSource<Int, Any>() {

    /**
     * Derives the page from the neighbour keys of the page closest to the anchor: a prevKey of 2
     * gives 3, or with no prevKey, a nextKey of 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    /**
     * Failures are returned as FailureResult values rather than thrown, so load never sees them as
     * exceptions.
     */
    private suspend fun fetchNews(queryMap: Map<String, String>): DataResult<List<Any>> {
        return try {
            val response: NewsResponse = withContext(Dispatchers.IO) {
                newsApiService.fetchApiArticles(queryMap)
            }
            Success(response.newsList)
        } catch (e: Exception) {
            // HttpException is checked first. SocketTimeoutException and UnknownHostException are
            // IOException subclasses, so they must come before the IOException case to keep their
            // own failure types.
            FailureResult(
                when (e) {
                    is HttpException -> {
                        val errorBody = e.response()?.errorBody()?.string()
                        val errorMessage = e.localizedMessage
                        val errorCode = e.response()?.code()
                        HttpFailure(ErrorModel(errorBody, errorMessage, null, errorCode, 4))
                    }

                    is SocketTimeoutException -> {
                        TimeoutFailure(ErrorModel(null, e.localizedMessage, e, null, 9))
                    }

                    is UnknownHostException -> {
                        UnknownHostFailure(ErrorModel(null, e.localizedMessage, e, null, 9))
                    }

                    is IOException -> {
                        IoFailure(ErrorModel(null, e.localizedMessage, e, null, 9))
                    }

                    is JsonDataException -> {
                        ParsingFailure(ErrorModel(null, e.localizedMessage, e, null, 9))
                    }

                    else -> {
                        ErrorInfo(ErrorModel(null, e.localizedMessage, e, null, 9))
                    }
                }
            )
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {

        // Copies the constructor map so the per-page limit and pageno keys never change the shared
        // queryMap.
        val queryMap = mutableMapOf<String, String>().apply {
            putAll(queryMap)
        }

        return try {
            val currentPage = params.key ?: 1
            // The limit is the pager's page size (10) on every load, even when the initial load asks
            // for more, so that each page number keeps matching the server's offset.
            queryMap["limit"] = "10"
            queryMap["pageno"] = currentPage.toString()
            val response = fetchNews(queryMap)
            if (response is FailureResult) {
                // The typed failure's detail is dropped; Paging only sees an IOException naming
                // the page.
                return LoadResult.Error(IOException("Failed to load page $currentPage"))
            }
            LoadResult.Page(
                data = response.getDataOrNull() ?: emptyList(),
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = if (currentPage + 1 <= 40) currentPage + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

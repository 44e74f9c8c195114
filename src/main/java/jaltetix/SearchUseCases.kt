package jaltetix

import android.content.Context
import ch.android.launcher.LawnchairApp
import com.welrovan.android.search.data.model.NewsFeed
import com.android.launcher3.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.File

/** Why a request of the search screen failed. */
data class Failure(val message: String?)

/** The news page to load, from 1. */
data class NewsRequestParams(val page: Int)

/** A verse of the day and where it stands ([bookId], [chapterId], [verseId]). */
interface BibleMetadata {
    val bookId: String?
    val chapterId: String?
    val verseId: String?
}

typealias VerseOfDay = BibleMetadata

/** The verse of the day of the flavour block. */
data class DayVerse(
    val book: String?, val chapter: String?, val verse: String?, val text: String?,
    override val bookId: String?, override val chapterId: String?, override val verseId: String?
) : BibleMetadata

/** Search API requests, against the setting `search_api_base_url`. */
internal object SearchApi {
    private val client by lazy { OkHttpClient() }

    fun get(context: Context, path: String): String {
        val request = Request.Builder().url(context.getString(R.string.search_api_base_url) + path).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
            return response.body!!.string()
        }
    }
}

/** Loads one page of news (`GET news?page=`) for the news block. */
class NewsUseCase(private val context: Context) {
    operator fun invoke(scope: CoroutineScope, params: NewsRequestParams,
                        onSuccess: (List<NewsFeed>) -> Unit, onFailure: (Failure) -> Unit) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    val news = JSONObject(SearchApi.get(context, "news?page=${params.page}")).getJSONArray("news")
                    (0 until news.length()).map { news.getJSONObject(it) }.map {
                        NewsFeed(imageUrl = it.optString("img"), title = it.optString("t"), provider = it.optString("site"),
                            targetUrl = it.optString("u"), timestampPosted = it.optString("dbtime"), providerIconUrl = it.optString("favi"))
                    }
                }
            }
            result.fold(onSuccess) { onFailure(Failure(it.message)) }
        }
    }
}

object SearchUseCases {
    val newsUseCase: NewsUseCase? by lazy { NewsUseCase(LawnchairApp.instance) }
    /** The verse of the day's API, as the first commit's [ServiceProvider2] builds it on `search_api_base_url`. */
    val dayVerseApi: DayVerseApi by lazy {
        val app = LawnchairApp.instance
        ServiceProvider2(AppConfig2(app.getString(R.string.search_api_base_url)),
            { Cache(File(app.cacheDir, "day_verse"), 1L shl 20) }, { ResponseMapper() }, { VerseCacheInterceptor() },
            { NetworkHeadersInterceptor("3.6.0", null, ContextNetworkStatusProvider(app), "YOUR_APP_KEY") }, 0).get() as DayVerseApi
    }
}

interface PopularWordRepository {
    fun getDataSource(): HotwordApiCaller
}

/** The hot-words source the search screen starts with. */
object AppsDataSource : PopularWordRepository {
    private val source by lazy { HotwordApiCaller() }
    override fun getDataSource() = source
}

/** A screen the user opened, for the type-tag ("spectrum") request. */
typealias SpectrumEvent = FlowCollector2

/** Asks for the type tags of a screen: [TaskLauncher.launch] under the search screen's name. */
object SpectrumController {
    fun update(event: SpectrumEvent, force: Boolean) = TaskLauncher.launch(event, force)
}

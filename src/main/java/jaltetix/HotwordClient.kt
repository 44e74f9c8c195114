package jaltetix

import android.content.Context
import com.lorrovia.app.android.hotwords.data.models.HotwordResponse
import com.lorrovia.app.android.hotwords.domain.models.ClientRequest
import com.welrovan.android.model.PopularWord
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** The hot-words client: the context its request reads the stored type tag from. */
interface HotwordClient {
    fun getContext(): Context
}

class HotwordClientImpl(private val context: Context) : HotwordClient {
    override fun getContext(): Context = context
}

/** The hot words a request answers, as the search screen shows them. */
class HotwordResult(val words: List<PopularWord>)

/** Hands the first answer of the hot-words flow to [continuation], each word with the request's [typeTag]. */
class HotwordsResultCollector(
    private val typeTag: String?,
    private val continuation: Continuation<Result<HotwordResult?>>
) : FlowCollector<HotwordResponse> {
    override suspend fun emit(value: HotwordResponse) = continuation.resume(
        Result.success(HotwordResult(value.hotwords.orEmpty().map { PopularWord(it.keyword, it.redirectUrl, typeTag) }))
    )
}

/** The block [ClientRequestHandler] launches: [requestHotwords] for [request], answering into [continuation]. */
class HotwordsRequestCoroutine(
    private val client: HotwordClientImpl, private val request: ClientRequest,
    private val continuation: Continuation<Result<HotwordResult?>>, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = client.requestHotwords(request, continuation)
}

/** The scope [ClientRequestHandler] launches in. */
object CoroutineScopes {
    @JvmStatic
    fun createScope(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(dispatcher)
}

/** The marker a suspending call answers while it waits. */
enum class CoroutineSingletons { COROUTINE_SUSPENDED }

/** The name the hot-words loader's config step gives the request handler it runs (`ConfigInitCoroutine`). */
typealias HotwordsService = ClientRequestHandler

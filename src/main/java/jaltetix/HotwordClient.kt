package jaltetix

import android.content.Context
import com.lorrovia.app.android.hotwords.data.models.Hotword
import com.lorrovia.app.android.hotwords.data.models.HotwordResponse
import com.lorrovia.app.android.hotwords.domain.models.ClientRequest
import com.welrovan.android.model.PopularWord
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/** The hot-words client: the context its request reads the stored type tag from, the service it sends through. */
interface HotwordClient {
    fun getContext(): Context
    val api: HotwordApi
}

class HotwordClientImpl(private val context: Context) : HotwordClient {
    override fun getContext(): Context = context
    override val api: HotwordApi get() = HotwordApi.getInstance()
}

/** The hot words a request answers. */
class HotwordResult(val words: List<Hotword>)

/** Hands the first answer of the hot-words flow to [continuation], each word with the request's [typeTag]. */
class HotwordsResultCollector(
    private val typeTag: String?,
    private val continuation: Continuation<Result<HotwordResult?>>
) : FlowCollector<HotwordResponse> {
    override suspend fun emit(value: HotwordResponse) = continuation.resume(
        Result.success(HotwordResult(value.hotwords.orEmpty().map { it.copy(typeTag = typeTag) }))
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

    /** A scope of [context] (the hot-words loader's: a job and the background dispatcher). */
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

/** The marker a suspending call answers while it waits. */
enum class CoroutineSingletons { COROUTINE_SUSPENDED }

/** The name the hot-words loader's config step gives the request handler it runs (`ConfigInitCoroutine`). */
typealias HotwordsService = ClientRequestHandler

/** What [HotwordCallbackAdapter] hands the hot words it mapped to. */
class HotwordSuccessHandler(private val onWords: (List<PopularWord>) -> Unit) : ValueMapper {
    override fun invoke(input: Any?): Any = onWords((input as List<*>).filterIsInstance<PopularWord>())
}

/** What [HotwordCallbackAdapter] hands a request's failure to. */
class FailureHandler(private val onFailure: (Exception) -> Unit) : ValueMapper {
    override fun invoke(input: Any?): Any = onFailure(input as Exception)
}

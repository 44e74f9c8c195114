package jaltetix

import android.content.Context
import com.lorrovia.app.android.hotwords.data.models.HotwordResponse
import com.lorrovia.app.android.hotwords.domain.models.ClientRequest
import com.welrovan.android.model.PopularWord
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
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

/**
 * The continuation [ClientRequestHandler] hands to its launched request: [getResult] answers the value when it
 * came first, else [COROUTINE_SUSPENDED], and a later value resumes [delegate].
 */
class CancellableContinuation<T>(private val delegate: Continuation<T>) : Continuation<T> {
    private val state = AtomicReference<Any?>(Undecided)
    override val context get() = delegate.context

    override fun resumeWith(result: Result<T>) {
        if (!state.compareAndSet(Undecided, result)) delegate.resumeWith(result)
    }

    fun getResult(): Any? {
        if (state.compareAndSet(Undecided, COROUTINE_SUSPENDED)) return COROUTINE_SUSPENDED
        @Suppress("UNCHECKED_CAST") return (state.get() as Result<T>).getOrThrow()
    }

    private object Undecided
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

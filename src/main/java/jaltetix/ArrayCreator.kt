package jaltetix

import kotlinx.coroutines.launch

/**
 * A hot-words request's failure: [loadHotwordCache] answers the request's callback from the kept words (with
 * `enable_hotword_caching`) or hands it the failure.
 */
class ArrayCreator(private val handler: MixedHelper, val kind: Int) : ValueMapper {
    override fun invoke(input: Any?): Any {
        val state = input as? ViewState ?: ErrorInfo(ErrorModel(null, (input as? Exception)?.message ?: input.toString(), input as? Exception, null, 0))
        HotwordsConfigLoader.loaderScope.launch { loadHotwordCache(handler, state) }
        return Unit
    }
}

package jaltetix

/**
 * A hot-words request's success: the words are kept for the placement [query] in the loader's cache
 * (`HotwordsConfigLoader.configCache`, where the search screen reads them) and handed to the request's callback.
 */
class QueryResultCallback(val kind: Int, private val handler: MixedHelper, private val query: String?) : ValueMapper {
    override fun invoke(input: Any?): Any {
        val words = (input as HotwordResult?)?.words.orEmpty()
        query?.let { HotwordsConfigLoader.configCache?.put(it, words) }
        handler.secondary.onSuccess2(ArrayList(words))
        return Unit
    }
}

package jaltetix

import com.welrovan.android.model.PopularWord

/**
 * A hot-words request's success: the words are kept for the placement [query] (where the search screen reads
 * them, `AppsDataSource`) and handed to the request's callback.
 */
class QueryResultCallback(val kind: Int, private val handler: Pair<String?, ListCallback>, private val query: String?) : ValueMapper {
    override fun invoke(input: Any?): Any {
        val words = (input as HotwordResult?)?.words.orEmpty()
        query?.let { AppsDataSource.getDataSource().keep(it, words) }
        handler.second.onSuccess2(ArrayList(words))
        return Unit
    }
}

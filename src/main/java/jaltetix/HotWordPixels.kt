package jaltetix

import android.content.Context
import com.welrovan.android.model.PopularWord
import com.welrovan.android.model.Result
import java.net.URLEncoder

/**
 * The hot words kept from the last fetch of a placement, and their impression pixels
 * (`GET pixel?q=` on the search API).
 */
object HotWordPixels {
    @JvmStatic
    fun instance() = this

    /** The placement's kept hot words (at most [count]; the loader's cache, while younger than its expiry), without a request. */
    fun loadHotWords(placementId: String, count: Int): Result<List<PopularWord>> {
        var result: Result<List<PopularWord>> = Result.success(emptyList())
        val words = HotwordsConfigLoader.configCache?.takeIf { it.parse(placementId, true) != null }?.getCached(placementId, true) ?: return result
        HotwordCallbackAdapter(HotwordSuccessHandler { result = Result.success(it.take(count)) },
            FailureHandler { result = Result.error(it.message.toString()) }).onSuccess2(ArrayList(words))
        return result
    }

    /** Sends the impression pixel of [word]; a pixel that can't be sent is dropped. */
    @JvmStatic
    fun fire(context: Context, word: PopularWord) {
        try {
            SearchApi.get(context, "pixel?q=" + URLEncoder.encode(word.keyword, "UTF-8"))
        } catch (e: Exception) {
            e.message
        }
    }
}

package jaltetix

import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList
import kotlin.coroutines.Continuation

/**
 * Preloads the search screen's hot words (its open placement, `search_screen_open_popular_word_placement_id`)
 * through the loader, which keeps them where the search screen reads them.
 */
class PreloadHotwordsTask(private val settings: SDKSettings, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val placementId = PlacementIdProvider.SEARCH_INSTANCE.invoke() as String
        HotwordsConfigLoader.launchConfigRequest(COUNT, placementId, object : ListCallback {
            override fun onSuccess2(list: ArrayList<*>) = Logger2.log("T40", "preloaded ${list.size} hot words")
            override fun onFailure(exception: Exception) = Logger2.log("T40", "hot words preload failed: ${exception.message}")
        })
    }

    companion object {
        /** As many words as the search screen shows. */
        const val COUNT = 5
    }
}

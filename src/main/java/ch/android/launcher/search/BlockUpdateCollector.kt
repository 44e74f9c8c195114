package ch.android.launcher.search

import ch.android.launcher.search.variant.models.BaseSearchItem
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

// Applies each (position, item) update to the home blocks and forwards the item to the view model
@Suppress("unused")
internal class BlockUpdateCollector<T>(private val activity: SearchActivity) : FlowCollector<Pair<Int, BaseSearchItem>> {
    override suspend fun emit(it: Pair<Int, BaseSearchItem>) {
        // The adapter is updated before the view model event; first is the block position, second
        // the item.
        activity.homeBlocksAdapter.updateBlock(it.first, it.second)
        activity.searchActivityViewModel.pushBlockDataEvent(it.second)
    }
}

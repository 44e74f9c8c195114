/*
 * Routes each block update from the view model through BlockUpdateCollector.
 */
package ch.android.launcher.search

@Suppress("unused", "FunctionName")
internal suspend fun SearchActivity.collectUpdateBlocks() {
    searchActivityViewModel.getUpdateBlockData().collect(BlockUpdateCollector<Any?>(this))
}

/*
 * Bound reference to SearchActivity.onSearchItemClick, usable as a two-argument click callback
 * that forwards the item and its position.
 */
package ch.android.launcher.search

import jaltetix.FunctionReferenceBase
import jaltetix.SearchListItem

@Suppress("unused")
internal class TrendingTopicItemClickReference(receiver: Any) : FunctionReferenceBase(
    2,
    receiver,
    SearchActivity::class.java,
    "onSearchItemClick",
    "onSearchItemClick(Lcom/welrovan/android/base/BaseListItem;I)V",
    0
), Function2<SearchListItem, Int, Unit> {
    /**
     * Throws ClassCastException if the constructor's receiver is not a SearchActivity.
     */
    override fun invoke(p0: SearchListItem, p1: Int) {
        (receiver as SearchActivity).onSearchItemClick(p0, p1)
    }
}

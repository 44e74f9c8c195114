/*
 * Function object that forwards a suggestion item and its Int argument unchanged to the activity's
 * onSearchItemClick.
 */
package ch.android.launcher.search

import com.welrovan.android.base.BaseListItem

internal class SuggestionItemClickCallback(
    private val receiver: ch.android.launcher.search.NewSearchActivity
) : (BaseListItem, Int) -> Unit {
    override fun invoke(baseListItem: BaseListItem, int: Int) {
        receiver.onSearchItemClick(baseListItem, int)
    }
}

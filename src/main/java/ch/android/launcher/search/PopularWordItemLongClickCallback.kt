/*
 * Function object that passes the long-pressed view and its model, which may be null, unchanged to
 * the activity's onItemLongClick.
 */
package ch.android.launcher.search

import android.view.View

import ch.android.launcher.search.models.CustomSearchUiModel

internal class PopularWordItemLongClickCallback(
    private val receiver: ch.android.launcher.search.NewSearchActivity
) : (CustomSearchUiModel?, View) -> Unit {
    override fun invoke(customSearchUiModel: CustomSearchUiModel?, view: View) {
        receiver.onItemLongClick(customSearchUiModel, view)
    }
}

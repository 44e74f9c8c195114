/*
 * Bound reference to SearchActivity.onItemLongClick that serves as a long-click callback taking a
 * nullable model and the pressed view.
 */
package ch.android.launcher.search

import android.view.View
import ch.android.launcher.search.models.CustomSearchUiModel
import jaltetix.FunctionReferenceBase

@Suppress("unused")
internal class PopularWordItemLongClickReference(receiver: Any) : FunctionReferenceBase(
    2,
    receiver,
    SearchActivity::class.java,
    "onItemLongClick",
    "onItemLongClick(Lch/android/launcher/search/models/CustomSearchUiModel;Landroid/view/View;)V",
    0
), Function2<CustomSearchUiModel?, View, Unit> {
    /**
     * A null model passes through unchanged; a receiver that is not a SearchActivity fails this
     * cast.
     */
    override fun invoke(model: CustomSearchUiModel?, view: View) {
        (receiver as SearchActivity).onItemLongClick(model, view)
    }
}

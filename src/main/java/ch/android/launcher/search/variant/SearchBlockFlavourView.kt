package ch.android.launcher.search.variant

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import ch.android.launcher.search.variant.models.FlavourItem
import com.android.launcher3.databinding.ItemSearchBlockBibleBinding

/** Root and only view of item_search_block_flavour. */
class SearchBlockFlavourView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /** Told which flavour card was tapped (by the list that shows the block). */
    var onItemClick: ((FlavourItem) -> Unit)? = null

    companion object {
        /** A flavour card's click (ClickHandler2 kind 7): the block's handler gets the card's item. */
        @JvmStatic
        fun onFlavourItemClick(binding: ItemSearchBlockBibleBinding, view: SearchBlockFlavourView, item: FlavourItem, clicked: View?) {
            view.onItemClick?.invoke(item)
        }
    }
}

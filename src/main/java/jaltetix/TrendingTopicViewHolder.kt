package jaltetix

import android.view.View
import com.welrovan.android.model.PopularWord

/**
 * A trending-search row; a tap hands its word to the click listener and logs it (ClickHandler3
 * case 3, written from it).
 */
class TrendingTopicViewHolder(view: View, @JvmField val clickListener: ValueMapper) : BaseViewHolder(view) {
    @JvmField var popularWord: PopularWord? = null
    @JvmField var searchSource: String? = null
    @JvmField var adUnitId: String? = null

    init {
        view.setOnClickListener(ClickHandler3(this, 3))
    }
}

package jaltetix

import com.welrovan.android.radarhome.domain.models.SearchLocation

/**
 * A location search result row (CardItemBinding's rowSearchLocation; written from it and
 * LocationSearchCallback): the place's title and subtitle, the pin icon; a tap hands the place to [onClick].
 */
class CardItemData(@JvmField val id: SearchLocation, @JvmField val onClick: Function1<Any?, Any?>) {
    @JvmField val title: String = id.title
    @JvmField val subtitle: String = id.subTitle
    @JvmField val icon: Int = 0
    @JvmField val useIcon: Boolean = false
}

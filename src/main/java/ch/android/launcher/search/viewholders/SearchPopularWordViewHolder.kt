/*
 * Binds one popular search keyword into a list row and reports taps on it. setPopularWord stores
 * the word, colours the text and leading icon by theme, and tints the trending icon with its own
 * color. It then applies a remotely configured text size and styles the row according to whether
 * it is the last of listSize items. The click listener is attached once in init, but the word it
 * reports is read at tap time, so a tap before the first bind does nothing.
 */
package ch.android.launcher.search.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import jaltetix.PopularWordSupplier
import com.android.launcher3.databinding.CellSearchPopularWordBinding
import com.welrovan.android.model.PopularWord
import jaltetix.BaseViewHolder
import jaltetix.RemoteConfig
import jaltetix.applyTextConfig
import jaltetix.makeVisible
import jaltetix.newSafeLazy
import jaltetix.setTintColor

class SearchPopularWordViewHolder(
    private val binding: CellSearchPopularWordBinding,
    private val isDarkTheme: Boolean,
    private val isCustomChrome: Boolean = false,
    private val listSize: Int,
    private val onPopularWordClick: (PopularWord, position: Int) -> Unit,
) : BaseViewHolder(binding.root) {

    private var popularWord: PopularWord? = null

    /**
     * This value is passed to ContextCompat.getColor, so the Int it produces must be a color
     * resource id, not a resolved color.
     */
    private val searchIconColor by newSafeLazy { PopularWordSupplier(this, 0).invoke() as Int }
    private val dp2 by newSafeLazy { PopularWordSupplier(this, 1).invoke() as Int }

    init {
        binding.popularWord.setOnClickListener(jaltetix.ClickHandler3(this, 9))
    }
    

    fun setPopularWord(popularWord: PopularWord) {
        this.popularWord = popularWord
    
        val textColor = when (isDarkTheme) {
            true -> R.color.fake_notification_text_color_dark_theme
            else -> R.color.fake_notification_text_color_light_theme
        }
        binding.tvPopularWord.setTextColor(ContextCompat.getColor(itemView.context, textColor))
        binding.icon.setTintColor(ContextCompat.getColor(itemView.context, textColor))
        binding.trendingIcon.setTintColor(ContextCompat.getColor(itemView.context, searchIconColor))
        // The word is shown only after the theme tints are applied.
        binding.tvPopularWord.applyTextConfig(10)
        binding.tvPopularWord.text = popularWord.keyword
        // The remote number is cut to a whole value before becoming a float, so 14.7 becomes 14f.
        // Kotlin's textSize setter calls setTextSize(float), which reads the value in sp.
        binding.tvPopularWord.textSize =
            RemoteConfig.getInstance().getNumber("platform_search_screen_font_size_config").toInt().toFloat()

        // The last item hides its divider and gets a small bottom margin
        if (bindingAdapterPosition == (listSize - 1)) {
            // The position is the holder's adapter position at bind time: with listSize 5, only
            // position 4 takes this branch. Visibility is written only when it differs.
            if (binding.view.visibility != View.INVISIBLE) {
                binding.view.visibility = View.INVISIBLE
            }
            (binding.popularWord.layoutParams as RecyclerView.LayoutParams).setMargins(0, 0, 0, dp2)
        } else {
            // A recycled holder may have been the last row before, so the divider and the zero
            // margin are restored explicitly here.
            makeVisible(binding.view)
            (binding.popularWord.layoutParams as RecyclerView.LayoutParams).setMargins(0, 0, 0, 0)
        }
    }

    companion object {
        @JvmStatic
        fun dispatchPopularWordClick(holder: SearchPopularWordViewHolder, view: View) {
            // The stored word is read at click time, together with the holder's current adapter
            // position. RecyclerView reports that position as NO_POSITION (-1) when the holder is
            // not bound to an adapter item.
            holder.popularWord?.let { holder.onPopularWordClick(it, holder.bindingAdapterPosition) }
        }

        /**
         * Returns a color resource id chosen by theme, not a resolved color int.
         */
        @JvmStatic
        fun resolveSearchIconColor(holder: SearchPopularWordViewHolder): Int =
            if (holder.isDarkTheme) R.color.color_base_search_hws_icon_one_dark else R.color.color_base_search_hws_icon_one

        /**
         * getDimensionPixelSize converts the dp_2 dimension to whole pixels and keeps a nonzero
         * size at least one pixel.
         */
        @JvmStatic
        fun resolveDp2(holder: SearchPopularWordViewHolder): Int =
            holder.binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_2)
    }
}

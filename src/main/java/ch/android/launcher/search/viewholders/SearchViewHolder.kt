/*
 * Binds one search suggestion into a list row. setSuggestion stores the model, colours the text by
 * theme and bolds the part of the suggestion after the user's typed input. It picks the leading
 * icon by whether the item is a recent search, applies a remotely configured text size, and styles
 * the last of listSize rows differently. Short clicks report the stored model with its position,
 * while long clicks are passed on only for recent searches, with the row's root view.
 */
package ch.android.launcher.search.viewholders

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.search.models.CustomSearchUiModel
import com.android.launcher3.R
import com.android.launcher3.databinding.CellSearchResultBinding
import jaltetix.BaseViewHolder
import jaltetix.RemoteConfig
import jaltetix.applyTextConfig
import jaltetix.makeVisible
import jaltetix.newSafeLazy
import jaltetix.setTintColor

class SearchViewHolder(
    private val binding: CellSearchResultBinding,
    private val isDarkTheme: Boolean,
    private val onSearchItemClick: (CustomSearchUiModel, position: Int) -> Unit,
    private val onItemLongClick: (CustomSearchUiModel, view: View) -> Unit,
    private val searchSource: String? = null,
    private val isCustomChrome: Boolean = false,
) : BaseViewHolder(binding.root) {

    private var customSearchUiModel: CustomSearchUiModel? = null

    /**
     * The owner must set this before setSuggestion runs; with the default 0, no real position
     * matches the last-row test.
     */
    var listSize = 0

    private val dp2 by newSafeLazy { binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_2) }

    // Long click is only handled for recent searches
    private val longClickListener = View.OnLongClickListener {
        // The listener consumes every long press by returning true, even when the item is not a
        // recent search and nothing is called.
        customSearchUiModel?.let {
            if (it.isRecentSearch)
                onItemLongClick(it, binding.root)

        }
        true
    }

    init {
        // Short clicks are attached here once, on itemView, while the long-click listener is
        // attached in each setSuggestion call.
        itemView.setOnClickListener(jaltetix.ClickHandler3(this, 11))
    }

    fun setSuggestion(customSearchUiModel: CustomSearchUiModel) {
        this.customSearchUiModel = customSearchUiModel

            val textColor = when (isDarkTheme) {
                true -> R.color.fake_notification_text_color_dark_theme
                false -> R.color.fake_notification_text_color_light_theme
            }
            binding.tvSuggestion.setTextColor(ContextCompat.getColor(itemView.context, textColor))

        val suggestionText = SpannableStringBuilder(customSearchUiModel.searchText)
        val userInput: String = customSearchUiModel.userInputString
        val length = userInput.length
        // Bold the part of the suggestion that follows the user's input
        if (length > 0 && length < customSearchUiModel.searchText.length) {
            // The span runs from the input's length to the end of the text, by index alone: for
            // searchText "weather" and input "wea", indices 3 to 7, "ther", turn bold. Empty
            // input, or input at least as long as the text, leaves the text plain.
            suggestionText.setSpan(
                StyleSpan(Typeface.BOLD),
                length,
                customSearchUiModel.searchText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The trailing icon is the same drawable on every row and is tinted with the text color.
        binding.icon.setImageResource(R.drawable.ic_arrow_hotword)
        binding.icon.setTintColor(ContextCompat.getColor(itemView.context, textColor))

        // Both branches tint with the text color, so only the drawable shows whether the row is a
        // recent search.
        if (customSearchUiModel.isRecentSearch) {
            binding.iconStart.setImageResource(R.drawable.arrow_forward_history)
            binding.iconStart.setTintColor(ContextCompat.getColor(itemView.context, textColor))
        } else {
            binding.iconStart.setImageResource(R.drawable.trending_search)
            binding.iconStart.setTintColor(ContextCompat.getColor(itemView.context, textColor))
        }

        binding.tvSuggestion.applyTextConfig(10)
        // The remote number is truncated to a whole value before use, so 15.9 becomes 15f, and it
        // is read in sp.
        binding.tvSuggestion.textSize =
            RemoteConfig.getInstance().getNumber("platform_search_screen_font_size_config").toInt().toFloat()
        binding.tvSuggestion.text = suggestionText

        // The same listener instance is set on each bind and reads the model field, so it always
        // follows the latest suggestion.
        binding.root.setOnLongClickListener(longClickListener)

        // The last item hides its divider and gets a small bottom margin
        if (bindingAdapterPosition == (listSize - 1)) {
            // With listSize 3, only position 2 hides the divider and gets the dp2 bottom margin.
            if (binding.view.visibility != View.INVISIBLE) {
                binding.view.visibility = View.INVISIBLE
            }
            (binding.searchLayout.layoutParams as RecyclerView.LayoutParams).setMargins(0, 0, 0, dp2)
        } else {
            // A recycled holder may have been the last row, so the divider and the zero margin are
            // restored here.
            makeVisible(binding.view)
            (binding.searchLayout.layoutParams as RecyclerView.LayoutParams).setMargins(0, 0, 0, 0)
        }
    }

    companion object {
        /** The bottom margin of the last row, 2dp in pixels (ProviderDispatcher case 1). */
        @JvmStatic
        fun provideLazyValue(holder: SearchViewHolder): Int =
            holder.binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_2)

        /** The row's click (ClickHandler3 case 11). */
        @JvmStatic
        fun dispatchSearchItemClick(holder: SearchViewHolder, view: android.view.View) {
            // The model is read at click time, so a click before the first bind does nothing. The
            // position passed on is NO_POSITION (-1) if the holder is no longer bound to an
            // adapter item.
            holder.customSearchUiModel?.let { holder.onSearchItemClick(it, holder.bindingAdapterPosition) }
        }
    }
}

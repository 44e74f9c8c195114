/*
 * Binds one trending topic into a list row. setTopic stores the topic, then tints the text and
 * both icons with one theme-dependent color, applies the text configuration and shows the topic
 * name. The click listener is set once in init, and the handler reads the stored topic only when
 * tapped.
 */
package ch.android.launcher.search.viewholders

import androidx.core.content.ContextCompat
import com.android.launcher3.R
import com.android.launcher3.databinding.CellSearchTrendingTopicBinding
import com.welrovan.android.model.TrendingTopicUiModel
import jaltetix.BaseViewHolder
import jaltetix.applyTextConfig
import jaltetix.setTintColor

class SearchTrendingTopicViewHolder(
    private val binding: CellSearchTrendingTopicBinding,
    private val isDarkTheme: Boolean,
    private val onItemClick: (TrendingTopicUiModel, position: Int) -> Unit
) : BaseViewHolder(binding.root) {

    private var topic: TrendingTopicUiModel? = null

    init {
        // The listener is attached once per holder rather than per bind, so recycling only
        // replaces the stored topic.
        binding.trendingTopic.setOnClickListener(jaltetix.ClickHandler3(this, 10))
    }

    fun setTopic(topic: TrendingTopicUiModel) {
        this.topic = topic

            // The single resource id chosen here serves the text color and both icon tints,
            // whereas the popular-word row gives its trending icon a separate color.
            when (isDarkTheme) {
                true -> R.color.fake_notification_text_color_dark_theme
                else -> R.color.fake_notification_text_color_light_theme
            }.also { textColor ->
                binding.tvTopic.setTextColor(ContextCompat.getColor(itemView.context, textColor))
                binding.icon.setTintColor(ContextCompat.getColor(itemView.context, textColor))
                binding.trendingIcon.setTintColor(ContextCompat.getColor(itemView.context, textColor))
                binding.tvTopic.applyTextConfig(10)
            }
        // The name is set after styling, and the row has no last-item divider or margin handling.
        binding.tvTopic.text = topic.name
    }

    companion object {
        /** The row's click (ClickHandler3 case 10): reads the topic at click time; nothing before the first setTopic. */
        @JvmStatic
        fun dispatchTopicClick(holder: SearchTrendingTopicViewHolder, view: android.view.View) {
            holder.topic?.let { holder.onItemClick(it, holder.bindingAdapterPosition) }
        }
    }
}

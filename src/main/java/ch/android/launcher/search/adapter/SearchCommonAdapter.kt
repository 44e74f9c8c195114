/*
 * Shows a mixed list of BaseUiModel rows that submitList replaces as a whole. getItemViewType uses
 * a SearchListItem's layoutRes as the view type, onCreateViewHolder maps each layout to its holder
 * and hands on the click callbacks, and onBindViewHolder casts the holder by the item's class.
 * Layout and class must agree, or the cast in onBindViewHolder throws ClassCastException. An item
 * of none of the four handled classes gets a holder but is never bound.
 */
package ch.android.launcher.search.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.search.models.CustomSearchUiModel
import ch.android.launcher.search.viewholders.SearchPopularWordViewHolder
import ch.android.launcher.search.viewholders.SearchTrendingTopicViewHolder
import ch.android.launcher.search.viewholders.SearchViewHolder
import com.android.launcher3.R
import com.android.launcher3.databinding.CellSearchPopularWordBinding
import com.android.launcher3.databinding.CellSearchResultBinding
import com.android.launcher3.databinding.CellSearchTrendingTopicBinding
import com.welrovan.android.model.PopularWord
import com.welrovan.android.model.TrendingTopicUiModel
import jaltetix.BaseUiModel
import jaltetix.BaseViewHolder
import jaltetix.SearchHeaderItem
import jaltetix.SearchListItem

/**
 * The search screen's lists (suggestions, recent searches, popular words, trending topics): each
 * row is drawn by the holder of its item's layout; a header of a list given [clearRecentSearches]
 * clears the recent searches when tapped.
 */
class SearchCommonAdapter(
    private val isDarkTheme: Boolean,
    private val onItemClick: (SearchListItem, Int) -> Unit,
    private val onItemLongClick: (CustomSearchUiModel, View) -> Unit,
    private val searchSource: String? = null,
    private val clearRecentSearches: (() -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<BaseUiModel> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<BaseUiModel>?) {
        // A null list shows as empty.
        items = list.orEmpty()
        // With no diffing, every row is rebound on each submit.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * For example, a CustomSearchUiModel gives R.layout.cell_search_result, and any item that is
     * not a SearchListItem gets the header layout.
     */
    override fun getItemViewType(position: Int) =
        (items[position] as? SearchListItem)?.layoutRes ?: R.layout.search_header_view

    /**
     * Any view type not matched below, the header layout included, gets a plain BaseViewHolder
     * over search_header_view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.cell_search_result -> SearchViewHolder(
                CellSearchResultBinding.inflate(inflater, parent, false), isDarkTheme, onItemClick, onItemLongClick, searchSource
            )
            // listSize is the item count at the moment this holder is created.
            R.layout.cell_search_popular_word -> SearchPopularWordViewHolder(
                CellSearchPopularWordBinding.inflate(inflater, parent, false), isDarkTheme, listSize = itemCount,
                onPopularWordClick = onItemClick
            )
            R.layout.cell_search_trending_topic -> SearchTrendingTopicViewHolder(
                CellSearchTrendingTopicBinding.inflate(inflater, parent, false), isDarkTheme, onItemClick
            )
            else -> BaseViewHolder(inflater.inflate(R.layout.search_header_view, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item's class picks the cast, so the holder must have been created for that item's
        // layout.
        when (val item = items[position]) {
            is CustomSearchUiModel -> (holder as SearchViewHolder).apply { listSize = itemCount }.setSuggestion(item)
            is PopularWord -> (holder as SearchPopularWordViewHolder).setPopularWord(item)
            is TrendingTopicUiModel -> (holder as SearchTrendingTopicViewHolder).setTopic(item)
            is SearchHeaderItem -> (holder.itemView as TextView).apply {
                text = item.title
                // With no clearRecentSearches the listener is set to null, so a recycled header
                // view drops any clear action it had before.
                setOnClickListener(clearRecentSearches?.let { clear -> View.OnClickListener { clear() } })
            }
        }
    }
}

/*
 * Shows the search screen's blocks from a mutable list it shares with the caller and edits in
 * place. getItemViewType maps each block class to a number from 0 to 6. onCreateViewHolder builds,
 * for each number, a Holder whose bind lambda captures that view's binding and any nested adapter,
 * and onBindViewHolder only runs that lambda. The nested lists (hot words, history, recent apps)
 * get an adapter created once per holder and refilled on each bind. Blocks change only through
 * updateBlockList, updateBlock and clear, each followed by its notify call.
 */
package ch.android.launcher.search.variant

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.search.adapter.SearchAppIconAdapter
import ch.android.launcher.search.adapter.SearchCommonAdapter
import ch.android.launcher.search.models.AppIconModel
import ch.android.launcher.search.models.CustomSearchUiModel
import ch.android.launcher.search.variant.models.AdItem
import ch.android.launcher.search.variant.models.BaseSearchItem
import ch.android.launcher.search.variant.models.FlavourItem
import ch.android.launcher.search.variant.models.NewsItem
import ch.android.launcher.search.variant.models.NewsStateItem
import ch.android.launcher.search.variant.models.SearchHistory
import ch.android.launcher.search.variant.models.SearchHotWords
import ch.android.launcher.search.variant.models.SearchRecentApps
import com.android.launcher3.databinding.ItemSearchBlockAdBinding
import com.android.launcher3.databinding.ItemSearchBlockApiFailureBinding
import com.android.launcher3.databinding.ItemSearchBlockBibleBinding
import com.android.launcher3.databinding.ItemSearchBlockHistoryBinding
import com.android.launcher3.databinding.ItemSearchBlockHotwordsBinding
import com.android.launcher3.databinding.ItemSearchBlockNewsBinding
import com.android.launcher3.databinding.ItemSearchBlockNewsStateBinding
import com.android.launcher3.databinding.ItemSearchBlockRecentAppsBinding
import jaltetix.SearchListItem

/**
 * The search screen's home blocks, in their fixed order (hot words, history, flavour, recent
 * apps, news state) followed by the news and the in-feed ad slot. A block with [BaseSearchItem.hideBlock]
 * keeps its place but shows nothing; a failed block offers a reload.
 */
class SearchBlocksAdapter(
    private val blocks: MutableList<BaseSearchItem>,
    private val isDarkTheme: Boolean,
    private val onNewsClick: (NewsItem) -> Unit,
    private val onSearchItemClick: (SearchListItem, Int) -> Unit,
    private val onItemLongClick: (CustomSearchUiModel, View) -> Unit,
    private val onAppClick: (Int, AppIconModel) -> Unit,
    private val onApiReload: (BaseSearchItem) -> Unit,
    private val clearRecentSearches: () -> Unit,
    private val searchSource: String?,
    private val onFlavourClick: (FlavourItem) -> Unit,
    private val onFlavourShare: (View, String, () -> Unit) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * There is one holder class for every block; the per-type work lives in the lambda built in
     * onCreateViewHolder.
     */
    private class Holder(view: View, val bind: (BaseSearchItem) -> Unit) : RecyclerView.ViewHolder(view)

    /** Position of the flavour card, or -1. */
    fun getFlavourCardPosition() = blocks.indexOfFirst { it is FlavourItem }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        // This also empties the caller's list, since blocks is the same object.
        blocks.clear()
        notifyDataSetChanged()
    }

    /** The first list sets the blocks; later lists (news pages) are added after them. */
    fun updateBlockList(list: List<BaseSearchItem>) {
        // start is the first new index; for example, 5 blocks plus 3 new news items insert
        // positions 5 to 7.
        val start = blocks.size
        // An item equal to one already in blocks is skipped, so a page that repeats earlier items
        // adds only the new ones.
        blocks.addAll(list.filter { it !in blocks })
        // The count is zero when every item was skipped.
        notifyItemRangeInserted(start, blocks.size - start)
    }

    /** Replaces the block at [position]. */
    fun updateBlock(position: Int, item: BaseSearchItem) {
        // An out-of-range position is ignored rather than thrown.
        if (position !in blocks.indices) return
        blocks[position] = item
        notifyItemChanged(position)
    }

    override fun getItemCount() = blocks.size

    /**
     * Any other class, such as AdItem, gets 6, the ad layout.
     */
    override fun getItemViewType(position: Int) = when (blocks[position]) {
        is SearchHotWords -> 0
        is SearchHistory -> 1
        is FlavourItem -> 2
        is SearchRecentApps -> 3
        is NewsStateItem -> 4
        is NewsItem -> 5
        else -> 6
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> ItemSearchBlockHotwordsBinding.inflate(inflater, parent, false).let { b ->
                val words = SearchCommonAdapter(isDarkTheme, onSearchItemClick, onItemLongClick, searchSource)
                b.rvSearchHistory.layoutManager = LinearLayoutManager(parent.context)
                b.rvSearchHistory.adapter = words
                Holder(b.root) { item ->
                    item as SearchHotWords
                    // The failure card is shown apart from the list card, so it can appear while
                    // the list card is hidden.
                    showFailure(b.apiFailureLayout, item, item.apiFailure, item.failureText)
                    // An empty list hides the card even when hideBlock is false.
                    b.cvSearchHotwords.visibility = if (item.hideBlock || item.list.isEmpty()) View.GONE else View.VISIBLE
                    words.submitList(item.list)
                }
            }
            1 -> ItemSearchBlockHistoryBinding.inflate(inflater, parent, false).let { b ->
                val searches = SearchCommonAdapter(isDarkTheme, onSearchItemClick, onItemLongClick, searchSource, clearRecentSearches)
                b.rvSearchHistory.layoutManager = LinearLayoutManager(parent.context)
                b.rvSearchHistory.adapter = searches
                Holder(b.root) { item ->
                    item as SearchHistory
                    b.cvSearchHistory.visibility = if (item.hideBlock || item.list.isEmpty()) View.GONE else View.VISIBLE
                    searches.submitList(item.list)
                }
            }
            2 -> ItemSearchBlockBibleBinding.inflate(inflater, parent, false).let { b ->
                Holder(b.root) { item ->
                    item as FlavourItem
                    // The card is hidden while loading as well as when hideBlock is set.
                    b.dayVerseLayout.visibility = if (item.hideBlock || item.loading) View.GONE else View.VISIBLE
                    b.title.text = item.dateTime
                    // On failure the description shows failureText in place of the text.
                    b.desc.text = if (item.apiFailure) item.failureText else item.image
                    // A tap on a failed card asks for a reload instead of opening the flavour.
                    b.root.setOnClickListener { if (item.apiFailure) onApiReload(item) else onFlavourClick(item) }
                    // the share icon is left out of the card's picture, and shown again once it is taken
                    b.share.visibility = if (item.apiFailure) View.GONE else View.VISIBLE
                    b.share.setOnClickListener {
                        // INVISIBLE keeps the icon's space, so the card's layout does not shift
                        // while it is captured; the lambda passed last sets the icon back.
                        b.share.visibility = View.INVISIBLE
                        onFlavourShare(b.dayVerseLayout, item.shareContent.orEmpty()) { b.share.visibility = View.VISIBLE }
                    }
                }
            }
            3 -> ItemSearchBlockRecentAppsBinding.inflate(inflater, parent, false).let { b ->
                val apps = SearchAppIconAdapter(isDarkTheme, onAppClick)
                // Four icons per row.
                b.rvSearchApps.layoutManager = GridLayoutManager(parent.context, 4)
                b.rvSearchApps.adapter = apps
                Holder(b.root) { item ->
                    item as SearchRecentApps
                    // Only the inner grid is hidden; the block's root stays in place and
                    // submitList still runs.
                    b.rvSearchApps.visibility = if (item.hideBlock) View.GONE else View.VISIBLE
                    apps.submitList(item.list)
                }
            }
            4 -> ItemSearchBlockNewsStateBinding.inflate(inflater, parent, false).let { b ->
                Holder(b.root) { item ->
                    item as NewsStateItem
                    // The shimmer shows only while the block is hidden and not failed: hideBlock
                    // true with apiFailure false shows it, and apiFailure true shows the failure
                    // card instead.
                    b.shimmerLayout.visibility = if (item.hideBlock && !item.apiFailure) View.VISIBLE else View.GONE
                    showFailure(b.apiFailureLayout, item, item.apiFailure, item.failureText)
                }
            }
            5 -> ItemSearchBlockNewsBinding.inflate(inflater, parent, false).let { b ->
                Holder(b.root) { item ->
                    item as NewsItem
                    b.title.text = item.title
                    b.provider.text = item.provider
                    b.time.text = item.updatedTime
                    // The listener is set per bind so it opens this item, not one the recycled
                    // view showed before.
                    b.newsLayout.setOnClickListener { onNewsClick(item) }
                }
            }
            else -> ItemSearchBlockAdBinding.inflate(inflater, parent, false).let { b ->
                Holder(b.root) { item ->
                    b.adContainer.removeAllViews()
                    (item as? AdItem)?.adConfig?.adView?.let { adView ->
                        (adView.parent as? ViewGroup)?.removeView(adView)
                        // A view can have only one parent, so the ad is detached from any earlier
                        // container first. removeAllViews above clears this holder's last ad, so a
                        // block that is not an AdItem leaves the slot empty.
                        b.adContainer.addView(adView)
                    }
                }
            }
        }
    }

    /**
     * Used by hot words and news state: the card is shown only when failed, and its reload button
     * hands the block to onApiReload.
     */
    private fun showFailure(failure: ItemSearchBlockApiFailureBinding, item: BaseSearchItem, failed: Boolean, text: String?) {
        failure.cvApiFailureLayout.visibility = if (failed) View.VISIBLE else View.GONE
        failure.desc.text = text
        failure.reload.setOnClickListener { onApiReload(item) }
    }

    /**
     * Every holder comes from onCreateViewHolder above as a Holder, so this cast holds for all
     * view types.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Holder).bind(blocks[position])
    }
}

/*
 * Shows search results in a RecyclerView as app icons, suggestion rows and headers, choosing the
 * view holder from each item's viewType. ListAdapter diffs each new list with DIFF_CALLBACK off
 * the main thread and then rebinds the changed rows. Icon clicks, icon long presses and suggestion
 * clicks are forwarded to the OnListItemClickListener with the bound AppInfo or suggestion text.
 * updateSearchedQuery should run before rows bind, because only suggestion rows bound after it
 * pick up the new highlight.
 */
package com.android.launcher3.allapps

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.AppInfo
import com.android.launcher3.BubbleTextView
import com.android.launcher3.R
import java.util.NoSuchElementException

class AllAppSearchAdapter(
    private val context: Context,
    private val allAppsCellHeight: Int,
    private val onListItemClickListener: OnListItemClickListener
) : ListAdapter<AppSearchViewModel.AdapterItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Only the length of this query is used when highlighting; an empty query leaves suggestions
     * uncolored.
     */
    private var searchedQuery: String = ""
    fun updateSearchedQuery(text: String) {
        searchedQuery = text
    }

    override fun getItemViewType(position: Int): Int {
        // Each item's viewType must be 1, 2 or 3, or onCreateViewHolder throws.
        return currentList[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // HeaderView has no bind, so header rows are left as inflated. The casts require each
        // item's subclass to agree with its viewType, or a ClassCastException is thrown.
        when (holder) {
            is AppsViewHolder -> holder.bind(
                currentList[position] as AppSearchViewModel.AdapterItem.AllAppItem
            )
            is SuggestionViewHolder -> holder.bind(
                currentList[position] as AppSearchViewModel.AdapterItem.SearchSuggestionItem
            )
        }
    }

    /**
     * Any viewType other than the three listed throws NoSuchElementException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 1 = app icon, 2 = search suggestion, 3 = header
        return when (viewType) {
            // The root view of this layout must be a BubbleTextView for the cast to succeed.
            1 -> AppsViewHolder(
                LayoutInflater.from(context).inflate(R.layout.all_apps_icon, parent, false)
                        as BubbleTextView
            )

            2 -> SuggestionViewHolder(
                view = LayoutInflater.from(context)
                    .inflate(R.layout.all_apps_search_page_suggestion_item, parent, false)
            )

            3 ->
                HeaderView(
                    view = LayoutInflater.from(context)
                        .inflate(R.layout.search_header_view, parent, false)
                )

            else -> throw NoSuchElementException()
        }
    }

    inner class HeaderView(view: View) :
        RecyclerView.ViewHolder(view)

    inner class AppsViewHolder(private val bubbleTextView: BubbleTextView) :
        RecyclerView.ViewHolder(bubbleTextView) {
        /**
         * This is null until bind runs, and both click handlers do nothing while it is null.
         */
        private var appInfo: AppInfo? = null

        init {
            TextViewCompat.setTextAppearance(bubbleTextView, R.style.SearchPageBaseIcon)
            // Each icon row is forced to allAppsCellHeight, whatever height the layout declares.
            bubbleTextView.layoutParams.height = allAppsCellHeight
            bubbleTextView.setOnClickListener { onAppClicked(this@AllAppSearchAdapter, it) }
            bubbleTextView.setOnLongClickListener { view ->
                appInfo?.let { onListItemClickListener.onAppIconLongPress(it, view) }
                // Returning true consumes the long press, so no click is delivered after it.
                true
            }
        }

        /** The icon's click (also ActionClickListener 9). */
        fun onAppClicked(adapter: AllAppSearchAdapter, view: View) {
                appInfo?.let(adapter.onListItemClickListener::onAppIconClick)
        }

        /** The long press on the icon: the app's popup (LongClickHandler's default kind); always handled. */
        fun onItemLongClick(adapter: AllAppSearchAdapter, view: View): Boolean {
            appInfo?.let { adapter.onListItemClickListener.onAppIconLongPress(it, view) }
            return true
        }

        fun bind(adapterItem: AppSearchViewModel.AdapterItem.AllAppItem) {
            appInfo = adapterItem.appInfo
            // The view is recycled across different apps, so it is reset before the new app is
            // applied.
            bubbleTextView.reset()
            bubbleTextView.applyFromApplicationInfo(appInfo)
        }
    }

    inner class SuggestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val suggestionTextView: TextView? = view.findViewById(R.id.tv_suggestion)
        /**
         * This is lateinit, so a click before the first bind throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var suggestion: String

        init {
            itemView.setOnClickListener { onSuggestionClicked(this@AllAppSearchAdapter, it) }
        }

        /** The row's click (also ActionClickListener 10). */
        fun onSuggestionClicked(adapter: AllAppSearchAdapter, view: View) {
                // bindingAdapterPosition is NO_POSITION (-1) if the row has already been removed
                // from the adapter.
                adapter.onListItemClickListener.onSuggestionClick(suggestion, bindingAdapterPosition)
        }

        fun bind(adapterItem: AppSearchViewModel.AdapterItem.SearchSuggestionItem) {
            suggestion = adapterItem.suggestion
            val builder = SpannableStringBuilder(adapterItem.suggestion)
                .apply {
                    // Only the first query-length characters are colored, whether or not they
                    // match the query. For example, query "ma" on "maps" colors indices 0 to 2. A
                    // query as long as the suggestion or longer adds no span.
                    if (searchedQuery.isNotEmpty() && searchedQuery.length < adapterItem.suggestion.length) {
                        val highlightTextColor = ForegroundColorSpan(
                            ContextCompat.getColor(
                                context, R.color.query_highlight_suggestion_color
                            )
                        )
                        setSpan(
                            highlightTextColor,
                            0,
                            searchedQuery.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            suggestionTextView?.text = builder
        }
    }

    interface OnListItemClickListener {
        fun onSuggestionClick(suggestion: String, position: Int)
        fun onAppIconClick(appInfo: AppInfo)
        fun onAppIconLongPress(appInfo: AppInfo, view: View)
    }

    companion object {
        val DIFF_CALLBACK = object : androidx.recyclerview.widget.DiffUtil.ItemCallback<AppSearchViewModel.AdapterItem>() {
            // Identity and content both use equals, so an edited item is diffed as a removal plus
            // an insertion rather than as a change.
            override fun areItemsTheSame(oldItem: AppSearchViewModel.AdapterItem, newItem: AppSearchViewModel.AdapterItem) = oldItem == newItem
            override fun areContentsTheSame(oldItem: AppSearchViewModel.AdapterItem, newItem: AppSearchViewModel.AdapterItem) = oldItem == newItem
        }
    }
}

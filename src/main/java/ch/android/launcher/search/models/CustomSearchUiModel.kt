package ch.android.launcher.search.models

import com.android.launcher3.R
import jaltetix.SearchListItem

/** A recent search or a web suggestion shown as a search-screen row. */
data class CustomSearchUiModel(
    val searchText: String,
    val timeStamp: Long = 0L,
    val isRecentSearch: Boolean = false,
    val userInputString: String = ""
) : SearchListItem(R.layout.cell_search_result)

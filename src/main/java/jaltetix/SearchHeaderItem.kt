package jaltetix

import com.android.launcher3.R

/** A titled header row above the search screen's suggestions. */
data class SearchHeaderItem(val title: String) : SearchListItem(R.layout.search_header_view)

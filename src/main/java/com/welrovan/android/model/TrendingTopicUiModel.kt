package com.welrovan.android.model

import com.android.launcher3.R
import jaltetix.SearchListItem

/** A trending topic row of the search screen. */
data class TrendingTopicUiModel(val name: String) : SearchListItem(R.layout.cell_search_trending_topic)

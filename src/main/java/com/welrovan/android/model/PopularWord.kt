package com.welrovan.android.model

import com.android.launcher3.R
import jaltetix.SearchListItem

/** A popular ("hot") search word; [redirectUrl] is opened instead of a search when set. */
data class PopularWord(
    val keyword: String,
    val redirectUrl: String? = null,
    val typeTag: String? = null,
    val fromCache: Boolean = false,
    var inSearchMode: Boolean = false
) : SearchListItem(R.layout.empty_layout)

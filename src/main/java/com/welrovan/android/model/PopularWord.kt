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
) : SearchListItem(R.layout.empty_layout) {
    /** A hot word of an answer as the hot-words callbacks hand it on (its id, td and tracking addresses are not shown). */
    constructor(id: String?, td: String?, keyword: String, redirectUrl: String?, typeTag: String?, trackingUrls: List<String>?,
                inSearchMode: Boolean, fromCache: Boolean) : this(keyword, redirectUrl, typeTag, fromCache, inSearchMode)
}

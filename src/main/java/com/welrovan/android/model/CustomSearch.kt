/*
 * A search list entry for a query text, stamped with its creation time in milliseconds by default.
 */
package com.welrovan.android.model

import com.android.launcher3.R
import jaltetix.SearchListItem

data class CustomSearch(
    val searchText: String,
    val timeStamp: Long = System.currentTimeMillis()
) : SearchListItem(layout = R.layout.empty_layout) {
}

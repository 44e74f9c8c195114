/*
 * A parcelable news item that can serve as a search list entry. Each text field defaults to an
 * empty string, while id and timestampPosted must be passed.
 */
package com.welrovan.android.model

import android.os.Parcelable
import com.android.launcher3.R
import kotlinx.parcelize.Parcelize
import jaltetix.SearchListItem

@Parcelize
data class CustomNews(
    val id: Long,
    val imageUrl: String? = "",
    val title: String? = "",
    val description: String? = "",
    val tag: String? = "",
    val referenceUrl: String? = "",
    val targetUrl: String? = "",
    val category: String? = "",
    val timestampPosted: String?
) : SearchListItem(layout = R.layout.empty_layout), Parcelable

/*
 * Holds a mutable list of ListItem entries for one card.
 */
package com.welrovan.android.radarhome.presentation.ui.search.models

import androidx.annotation.Keep

import jaltetix.ListItem

/**
 * Equality and hashCode follow the list's current contents, so mutating the list changes both.
 */
@Keep
data class PopularCardUIModel(
    val items: MutableList<ListItem>
)

/*
 * Groups a card's mutable ListItem list with an observable DispatcherBase mode.
 */
package com.welrovan.android.radarhome.presentation.ui.search.models

import androidx.annotation.Keep
import androidx.databinding.ObservableField

import jaltetix.ListItem
import jaltetix.DispatcherBase

/**
 * Calling set() on mode notifies data-binding observers of that same field instance.
 */
@Keep
data class SavedCardUIModel(
    val items: MutableList<ListItem>,
    val mode: ObservableField<DispatcherBase>,
)

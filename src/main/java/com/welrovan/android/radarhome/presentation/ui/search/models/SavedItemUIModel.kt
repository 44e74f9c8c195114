/*
 * Describes one item with its text, both location models and an observable DispatcherBase mode.
 */
package com.welrovan.android.radarhome.presentation.ui.search.models

import androidx.annotation.Keep
import androidx.databinding.ObservableField

import com.welrovan.android.radarhome.domain.models.LastLocation
import com.welrovan.android.radarhome.domain.models.SearchLocation

import jaltetix.DispatcherBase

/**
 * mode is held by reference, so a set() on it reaches every binding that observes that same
 * ObservableField.
 */
@Keep
data class SavedItemUIModel(
    val title: String,
    val subTitle: String,
    val searchLocation: SearchLocation,
    val lastLocation: LastLocation,
    val mode: ObservableField<DispatcherBase>
)

/*
 * Bundles a display title with a LastLocation for one search-screen entry.
 */
package com.welrovan.android.radarhome.presentation.ui.search.models

import androidx.annotation.Keep

import com.welrovan.android.radarhome.domain.models.LastLocation

@Keep
data class CurrentUIModel(
    val title: String,
    val lastLocation: LastLocation
)

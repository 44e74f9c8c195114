/*
 * Pairs a title and subtitle with the SearchLocation and LastLocation for one result row.
 */
package com.welrovan.android.radarhome.presentation.ui.search.models

import androidx.annotation.Keep

import com.welrovan.android.radarhome.domain.models.LastLocation
import com.welrovan.android.radarhome.domain.models.SearchLocation

@Keep
data class ResultUIModel(
    val title: String,
    val subTitle: String,
    val searchLocation: SearchLocation,
    val lastLocation: LastLocation
)

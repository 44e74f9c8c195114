/*
 * Carries the text, icon resource and both location models for one item in a card.
 */
package com.welrovan.android.radarhome.presentation.ui.search.models

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

import com.welrovan.android.radarhome.domain.models.LastLocation
import com.welrovan.android.radarhome.domain.models.SearchLocation

@Keep
data class PopularItemUIModel(
    val title: String,
    val subTitle: String,
    @DrawableRes val locationIcon: Int,
    val searchLocation: SearchLocation,
    val lastLocation: LastLocation
)

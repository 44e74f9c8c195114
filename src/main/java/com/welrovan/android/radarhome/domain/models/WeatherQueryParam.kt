/*
 * Bundles a latitude and longitude with a refresh flag defaulting to false.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep

@Keep
data class WeatherQueryParam(
    var latitude: Double,
    var longitude: Double,
    val refresh: Boolean = false
)

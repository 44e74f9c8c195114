/*
 * Pairs a Coord with a list of AirQualityInfo entries.
 */
package com.welrovan.android.model

data class AirQualityResponse(
    val coord: Coord,
    val list: List<AirQualityInfo>

)

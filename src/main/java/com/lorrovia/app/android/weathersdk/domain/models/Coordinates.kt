package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * **Coordinates**
 *
 * Represents geographic coordinates (latitude and longitude) of a location.
 *
 * ### Uses
 * - Provides the latitude and longitude information, typically used for weather services and location-based applications.
 * - Includes JSON parsing configuration for decoding the coordinate information from an API response.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Coordinates(
    @Json(name = "lat") val latitude: Double, // Latitude of the location
    @Json(name = "lon") val longitude: Double // Longitude of the location
)

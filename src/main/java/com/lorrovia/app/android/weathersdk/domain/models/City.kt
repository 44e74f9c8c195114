/*
 * Describes a city with its coordinates, country, id, name, population and timezone, all required
 * and mapped to JSON keys by Moshi.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class City(
    @Json(name = "coord") @field:Json(name = "coord") val coordinates: Coordinates,
    @Json(name = "country") @field:Json(name = "country") val country: String,
    @Json(name = "id") @field:Json(name = "id") val id: Int,
    @Json(name = "name") @field:Json(name = "name") val name: String,
    @Json(name = "population") @field:Json(name = "population") val population: Long,
    @Json(name = "timezone") @field:Json(name = "timezone") val timezone: Int,
)

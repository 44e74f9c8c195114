/*
 * Top-level daily forecast response: city, count, cod and message, alongside the list of DailyInfo
 * entries.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class DailyWeatherData(
    @Json(name = "city")
    val city: City,
    @Json(name = "cnt")
    val count: Int,
    @Json(name = "cod")
    val cod: String,
    @Json(name = "list")
    val list: List<DailyInfo>,
    @Json(name = "message")
    val message:Double?
){
    /**
     * Declared in the body, not the constructor, so it is left out of equals, hashCode, toString
     * and copy; starts false.
     */
    var staleResponse = false
}

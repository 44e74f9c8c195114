/*
 * Holds a saved location whose properties all have defaults, so it can be built from partial JSON.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LastLocation(
    var isCurrentLocation:Boolean = false,
    var latitude:Double = 0.0,
    var longitude:Double = 0.0,
    var address: String? = null,
    var isDefault:Boolean = false,
    var countryCode:String = ""
) {
    /**
     * Returns false if either coordinate is exactly 0.0, which includes the defaults.
     */
    fun isNotEmpty(): Boolean {
        return (latitude!=0.0 && longitude!=0.0)
    }

}

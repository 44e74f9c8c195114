/*
 * A saved location with coordinates, an optional address and flags; every property has a default,
 * so JSON may omit any of them.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LastLocation(
    var isCurrentLocation: Boolean = false,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var address: String? = null,
    var isDefault: Boolean = false,
    var locationSource: String = "",
) {
    /**
     * This and isNotEmpty are both false when exactly one coordinate is 0.0, e.g. (0.0, 12.5).
     */
    fun isEmpty(): Boolean = latitude == 0.0 && longitude == 0.0

    fun isNotEmpty(): Boolean = latitude != 0.0 && longitude != 0.0
}

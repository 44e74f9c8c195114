/*
 * Moshi model of one alert JSON object. @Json names map snake_case keys such as msg_type and
 * user_details to properties. alert, start and end must be present and non-null, while the other
 * five may be null.
 */
package com.welrovan.android.radarhome.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GlobalAlertResponse(
    @Json(name = "alert")
    val alert: Alert,
    @Json(name = "msg_type")
    val msgType: String?,
    @Json(name = "urgency")
    val urgency: String?,
    @Json(name = "severity")
    val severity: String?,
    @Json(name = "certainty")
    val certainty: String?,
    @Json(name = "start")
    val start: Long,
    @Json(name = "end")
    val end: Long,
    @Json(name = "description")
    val description: Description?,
    @Json(name = "user_details")
    val userDetails: UserDetails?
)

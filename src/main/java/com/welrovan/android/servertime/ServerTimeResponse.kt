package com.welrovan.android.servertime

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/*
  Server time payload; the json field "time" maps to timeMillis
 */
@JsonClass(generateAdapter = true)
@Keep
data class ServerTimeResponse(
    @Json(name = "time") var timeMillis: Long = 0
)

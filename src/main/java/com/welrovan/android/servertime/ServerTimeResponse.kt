package com.welrovan.android.servertime

import androidx.annotation.Keep
import jaltetix.GenerateJsonAdapter
import com.squareup.moshi.Json as JsonName

/*
  Server time payload; the json field "time" maps to timeMillis
 */
@GenerateJsonAdapter(generateAdapter = true)
@Keep
data class ServerTimeResponse(
    @JsonName(name = "time") var timeMillis: Long = 0
)

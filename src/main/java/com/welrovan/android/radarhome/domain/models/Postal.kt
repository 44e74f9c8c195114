/*
 * JSON object holding one string, read and written under the key "code".
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class Postal(@Json(name = "code") val code: String)

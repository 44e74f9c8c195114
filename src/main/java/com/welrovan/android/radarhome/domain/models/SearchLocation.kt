/*
 * A search result with a key, a string list and an id that defaults to 0; title and subTitle read
 * fixed positions in the list.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import jaltetix.StringUtils

@JsonClass(generateAdapter = true)
@Keep
data class SearchLocation(
    var id: Int = 0,
    @Json(name = "_key_")
    val key: String,
    @Json(name = "value")
    val value: List<String>
) {

    /**
     * With more than three entries, the first word of value[3] is joined to key first, so "North
     * Shore" with "K" gives "North, K".
     */
    val title: String
        get() = if (value.size > 3) {
            value[3].split(" ").firstOrNull()?.let { StringUtils.clip(3, "$it, $key", false) }
                ?: StringUtils.clip(3, key, false)
        } else {
            StringUtils.clip(3, key, false)
        }

    val subTitle: String
        get() = if (value.size > 2) {
            value[2]
        } else {
            " "
        }

}

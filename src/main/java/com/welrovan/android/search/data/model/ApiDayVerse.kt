/*
 * Holds one verse reference read from JSON, mapping the Moshi keys bn, b, t, c and v to readable
 * property names; every field is a nullable string that defaults to null.
 */
package com.welrovan.android.search.data.model

import com.squareup.moshi.Json

data class ApiDayVerse(
    @param:Json(name = "bn") @field:Json(name = "bn") val bookName: String? = null,
    @param:Json(name = "b") @field:Json(name = "b") val bookId: String? = null,
    @param:Json(name = "t") @field:Json(name = "t") val title: String? = null,
    @param:Json(name = "c") @field:Json(name = "c") val chapter: String? = null,
    @param:Json(name = "v") @field:Json(name = "v") val verse: String? = null
) {
    override fun toString(): String {
        return "ApiDayVerse(bookName=$bookName, bookId=$bookId, title=$title, chapter=$chapter, verse=$verse)"
    }
}

/*
 * Holds one stored Bible version: the JSON key version fills title, and a missing field makes
 * parsing throw.
 */
package ch.android.launcher.search.bible.localpref

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class VersionPrefModel(
    @Json(name = "version") var title: String,
    @Json(name = "abbreviation") var abbreviation: String,
    @Json(name = "language") var language: String
)

/*
 * Holds parsed user preferences: the JSON key versionsUiModel fills versionsUIModel, which stays
 * null when it is missing.
 */
package ch.android.launcher.search.bible.localpref

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class UserPreferenceModel(
    @Json(name = "versionsUiModel") var versionsUIModel: VersionPrefModel? = null
)

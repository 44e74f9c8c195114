/*
 * Holds search settings that Gson reads from JSON, with @SerializedName mapping each short key to
 * a property. Every field is nullable, so a missing key gives null. @Keep stops shrinking tools
 * from removing or renaming the class.
 */
package ch.android.launcher.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TypeTagInfo(
    @SerializedName("search") val searchUrl: String?,
    @SerializedName("provider") val searchProvider: String?,
    @SerializedName("ray") val typeTag: String?,
    @SerializedName("hwray") val hotWordTypeTag: String?,
    @SerializedName("overflowUrl") val overflowUrl: String?,
    @SerializedName("ABExp6") val abExp6: String?,
    @SerializedName("ExpID") val ExpID: String?
)

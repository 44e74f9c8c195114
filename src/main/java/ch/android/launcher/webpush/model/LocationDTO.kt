/*
 * Gson model mapping the JSON field geoplugin_request to publicIp.
 */
package ch.android.launcher.webpush.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal class LocationDTO {

  @SerializedName("geoplugin_request")
  var publicIp: String = ""
}

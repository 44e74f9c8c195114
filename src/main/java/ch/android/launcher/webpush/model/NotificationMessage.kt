/*
 * Gson model of a push message payload. Because the class has a no-argument constructor, any field
 * the JSON omits keeps its empty-string default, and widgets arrives as a plain string.
 */
package ch.android.launcher.webpush.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal class NotificationMessage {

  @SerializedName("id")
  var notificationId: String = ""

  @SerializedName("title")
  var title: String = ""

  @SerializedName("message")
  var message: String = ""

  @SerializedName("icon")
  var icon: String = ""

  @SerializedName("image")
  var image: String = ""

  @SerializedName("redirectTo")
  var redirectTo: String = ""

  @SerializedName(value = "postBackData")
  var postBackData: String = ""

  @SerializedName(value = "widgets")
  var widgetsJson: String = ""

  @SerializedName(value = "miscParam")
  var miscParam: String = ""
}

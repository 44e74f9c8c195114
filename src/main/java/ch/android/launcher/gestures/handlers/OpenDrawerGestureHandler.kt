package ch.android.launcher.gestures.handlers

import android.content.Context
import org.json.JSONObject

/** The gesture that opens the app drawer; stored in the gesture preferences by its JSON form. */
class OpenDrawerGestureHandler(val context: Context, val config: JSONObject?) {
    override fun toString(): String = JSONObject().put("class", javaClass.name).toString()
}

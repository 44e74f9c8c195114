package ch.android.launcher.gestures.handlers

import android.content.Context
import android.view.View
import com.android.launcher3.R
import jaltetix.GestureController
import jaltetix.GestureHandler
import org.json.JSONObject

/** The gesture that opens the app drawer; stored in the gesture preferences by its JSON form. */
class OpenDrawerGestureHandler(context: Context, config: JSONObject?) : GestureHandler(context, config) {
    override val displayName: String = context.getString(R.string.action_open_drawer)
    override val requiresForeground = true

    override fun onGestureTrigger(controller: GestureController, view: View?) = controller.launcher.showAllApps(true)
}

/*
 * Locks the device through DevicePolicyManager and is offered only when this app's package is
 * among the active device admins.
 */
package ch.android.launcher.gestures.handlers

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.view.View
import com.android.launcher3.R
import jaltetix.GestureController
import jaltetix.GestureHandler
import org.json.JSONObject

/** Turns the screen off; it needs the app to be an active device admin. */
open class SleepGestureHandler(context: Context, config: JSONObject?) : GestureHandler(context, config) {
    override val displayName: String = context.getString(R.string.gesture_handler_sleep)

    private val policyManager get() = context.getSystemService(DevicePolicyManager::class.java)

    /**
     * activeAdmins is null when no admin is active, and == true turns that null into false.
     */
    override fun isAvailable(): Boolean = policyManager?.activeAdmins?.any { it.packageName == context.packageName } == true

    override fun onGestureTrigger(controller: GestureController, view: View?) {
        // The check is repeated because lockNow throws SecurityException without an active admin.
        if (isAvailable()) policyManager?.lockNow()
    }
}

package jaltetix

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.Utilities
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.abs

/**
 * The home screen's touch gestures: a swipe up on the home screen's blank area (`pref_gesture_swipe_up`) or on the dock
 * (`pref_gesture_dock_swipe_up`) runs the gesture handler the preference names (nothing when unset).
 */
class GestureController(val launcher: LawnchairLauncher) {
    private val fallback by lazy { FallbackHandler(launcher) }
    private val homeDetector by lazy { swipeUpDetector("pref_gesture_swipe_up") }
    private val dockDetector by lazy { swipeUpDetector("pref_gesture_dock_swipe_up") }

    /** Touches no icon took, on the home screen or the dock. */
    fun onBlankAreaTouch(view: View, ev: MotionEvent): Boolean =
        (if (view === launcher.hotseat) dockDetector else homeDetector).onTouchEvent(ev)

    private fun swipeUpDetector(key: String) = GestureDetector(launcher, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (velocityY >= 0 || abs(velocityY) < abs(velocityX)) return false
            val name = Utilities.getLawnchairPrefs(launcher).sharedPrefs.getString(key, null)
            createGestureHandler(launcher, name, fallback).onGestureTrigger(this@GestureController)
            return true
        }
    })

    companion object {
        @JvmField
        val sleepHandlerAliases = listOf(
            "ch.android.launcher.gestures.handlers.SleepGestureHandlerDeviceAdmin",
            "ch.android.launcher.gestures.handlers.SleepGestureHandlerAccessibility",
            "ch.android.launcher.gestures.handlers.SleepGestureHandlerRoot"
        )

        @JvmStatic
        fun createGestureHandler(
            context: Context,
            className: String?,
            fallback: FallbackHandler
        ): GestureHandler {
            // className is either a plain class name or JSON with "class" and an optional "config"
            // object. Text that is not JSON is used as the name directly.
            var name = className
            if (!TextUtils.isEmpty(name)) {
                val json = try {
                    JSONObject(name)
                } catch (e: JSONException) {
                    null
                }
                if (json != null) {
                    json.getString("class")?.let { name = it }
                }
                // Alias names all resolve to SleepGestureHandler before the class is loaded (not in
                // this tree: such a gesture gets the fallback).
                if (name in sleepHandlerAliases) {
                    name = "ch.android.launcher.gestures.handlers.SleepGestureHandler"
                }
                val configJson = if (json != null && json.has("config")) json.getJSONObject("config") else null

                try {
                    // The handler needs a (Context, JSONObject) constructor, and configJson may be
                    // null. If loading fails, or the handler reports itself unavailable, fallback
                    // is returned.
                    val handler = Class.forName(name!!)
                        .getConstructor(Context::class.java, JSONObject::class.java)
                        .newInstance(context, configJson) as GestureHandler
                    if (handler.isAvailable()) {
                        return handler
                    }
                } catch (e: Throwable) {
                    Log.e("GestureController", "can't create gesture handler", e)
                }
            }
            // A null or empty className also ends here.
            return fallback
        }
    }
}

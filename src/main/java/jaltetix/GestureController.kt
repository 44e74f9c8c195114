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
            LauncherHelper.createGestureHandler(launcher, name, fallback).onGestureTrigger(this@GestureController)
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
    }
}

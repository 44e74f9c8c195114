/*
 * A short-lived activity that runs the gesture handler named in an intent extra and then closes at
 * once. Handlers that need the foreground are passed to this app's home activity inside a new-task
 * intent through GestureStateHandler.addToIntent. The rest are triggered directly on the gesture
 * controller of the running LawnchairLauncher, and a toast is shown when no such controller
 * exists.
 */
package ch.android.launcher.gestures.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import ch.android.launcher.LawnchairLauncher

import com.android.launcher3.LauncherAppState
import com.android.launcher3.R

import jaltetix.FallbackHandler
import jaltetix.GestureStateHandler
import jaltetix.GestureController
import jaltetix.LauncherHelper
import jaltetix.newSafeLazy

class RunHandlerActivity : Activity() {

    /**
     * The FallbackHandler is built only when a start action with a handler extra actually arrives.
     */
    private val gestureHelper = newSafeLazy { FallbackHandler(this) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any other action, or a missing extra, skips straight to finish.
        if (intent.action == "ch.android.launcher.START_ACTION") {
            intent.getStringExtra("ch.android.launcher.EXTRA_HANDLER")?.let {
                val handler = LauncherHelper.createGestureHandler(applicationContext, it, gestureHelper.value)
                if (handler.requiresForeground) {
                    // setPackage keeps the home intent inside this app, so only its own home
                    // activity can receive the handler.
                    val homeIntent = Intent(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_HOME)
                        .setPackage(packageName)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(GestureStateHandler(handler).addToIntent(homeIntent))
                } else {
                    val launcher = LauncherAppState.getInstance(this).launcher as? LawnchairLauncher?
                    if (launcher?.gestureController != null) {
                        handler.onGestureTrigger((LauncherAppState.getInstance(this).launcher as? LawnchairLauncher)?.gestureController!!)
                    } else {
                        Toast.makeText(applicationContext, R.string.failed, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
        // Reached on every path, so the activity never stays on screen after onCreate.
        finish()
    }

    companion object {

        const val DEFAULT_FLAG = 0
    }
}

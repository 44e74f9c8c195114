package com.android.launcher3

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity

open class BaseBackNavigationActivity : AppCompatActivity() {

    open fun onBackNavigationTriggered() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Register the back callback once the activity has finished its first pass on the main looper.
        Handler(Looper.getMainLooper()).post {
            // Bound to this activity's lifecycle; while enabled it consumes every back press, so
            // the default finish no longer runs.
            onBackPressedDispatcher.addCallback(this) {
                onBackNavigationTriggered()
            }
        }
    }
}

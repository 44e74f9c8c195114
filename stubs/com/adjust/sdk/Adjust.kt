// Stand-in for com.adjust.sdk:adjust-android (Adjust attribution SDK), which no registry here
// serves: the members the app calls. It keeps the session state the lifecycle calls report and
// sends nothing; no deferred deep link ever arrives.
package com.adjust.sdk

import android.net.Uri

object Adjust {
    @JvmStatic var isResumed = false
        private set

    @JvmStatic fun onResume() {
        isResumed = true
    }

    @JvmStatic fun onPause() {
        isResumed = false
    }
}

/** The SDK instance's deferred start (DeferredInitTask2's last kind): the stand-in has nothing to start. */
object AdjustInstance {
    @JvmStatic fun a(context: android.content.Context) = Unit
}

fun interface OnDeferredDeeplinkResponseListener {
    fun launchReceivedDeeplink(deeplink: Uri?): Boolean
}

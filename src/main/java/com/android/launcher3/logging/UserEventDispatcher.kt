package com.android.launcher3.logging

import android.util.Log

/** Logs the user's actions on launcher controls (written from its caller, ClickHandler3 case 28). */
class UserEventDispatcher {
    fun logActionOnControl(action: Int, controlType: Int) {
        Log.d("UserEvent", "action=$action control=$controlType")
    }
}

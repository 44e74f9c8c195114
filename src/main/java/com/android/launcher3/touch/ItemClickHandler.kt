package com.android.launcher3.touch

import android.view.View

/** Clicks on home-screen items (written from ClickHandler3 case 24: the target is a package name, opened). */
object ItemClickHandler {
    @JvmStatic
    fun onViewClicked(packageName: String, view: View) {
        val context = view.context
        context.packageManager.getLaunchIntentForPackage(packageName)?.let { context.startActivity(it) }
    }
}

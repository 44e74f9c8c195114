package com.android.launcher3.touch

import android.view.View
import com.android.launcher3.ItemInfo
import com.android.launcher3.Launcher

/** Clicks on launcher items. */
object ItemClickHandler {
    /** Opens the clicked package (ClickHandler3 case 24: the target is a package name). */
    @JvmStatic
    fun onViewClicked(packageName: String, view: View) {
        val context = view.context
        context.packageManager.getLaunchIntentForPackage(packageName)?.let { context.startActivity(it) }
    }

    /** Starts the app of the clicked view's item (its tag) from the launcher; [container] is where the view sits. */
    @JvmStatic
    fun getInstance(container: String) = View.OnClickListener { v ->
        val info = v.tag as? ItemInfo ?: return@OnClickListener
        Launcher.getLauncher(v.context).startActivitySafely(v, info.intent ?: return@OnClickListener, info)
    }
}

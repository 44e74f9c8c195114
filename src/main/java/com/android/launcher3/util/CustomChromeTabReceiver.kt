/*
 * Handles clicks on the bottom bar that a Custom Tab shows through remote views, and sends the
 * user back to the search screen. If no app task has SearchActivity as its base activity, it just
 * starts a new search screen. Otherwise it first finishes the first app task whose top activity
 * belongs to the Chrome package. It then starts the search screen in either case, carrying the
 * search term, URL and source from the broadcast.
 */
package com.android.launcher3.util

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.browser.customtabs.CustomTabsIntent
import ch.android.launcher.search.SearchActivity
import com.android.launcher3.R
import jaltetix.Logger

class CustomChromeTabReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "CustomChromeTabReceiver"
    }

    private fun launchSearchScreen(context: Context, searchSource: String, tab: Intent) {
        val intent = SearchActivity.newIntent(
            context,
            isChromeSearch = true,
            searchTerm = tab.getStringExtra("search_term"),
            searchTermUrl = tab.getStringExtra("search_term_url"),
            searchSource = searchSource
        )
        // NEW_TASK is needed because a broadcast receiver's context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Any other clicked id, or a missing one (default -1), is ignored.
        if (intent.getIntExtra(CustomTabsIntent.EXTRA_REMOTEVIEWS_CLICKED_ID, -1) ==
            R.id.chrome_tab_bottom_layout
        ) {
            val searchSource =
                intent.getStringExtra("search_src") ?: ""
            val activityManager = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            // appTasks lists only this app's own tasks, so both lookups below see only those
            // tasks.
            val appTasks = activityManager.appTasks
            val existingSearchScreenTask =
                appTasks.firstOrNull { taskInfo ->
                    taskInfo.taskInfo.baseActivity?.className == SearchActivity::class.java.name
                }
            if (existingSearchScreenTask == null) {
                launchSearchScreen(context, searchSource, intent)
                return
            }
            val chromeCustomTabTask =
                appTasks.firstOrNull { taskInfo ->
                    taskInfo.taskInfo.topActivity?.packageName == "com.android.chrome"
                }
            // The finally block starts the search screen even if finishing the tab task throws,
            // and also when no such task was found.
            try {
                chromeCustomTabTask?.run {
                    try {
                        val taskId = taskInfo.taskId
                        finishAndRemoveTask()
                    } catch (e: Exception) {
                        Logger.error(TAG, "onReceive", "Exception while removing chrome task with id: ${chromeCustomTabTask?.taskInfo?.taskId}")
                    }
                }
            } finally {
                launchSearchScreen(context, searchSource, intent)
            }
        }
    }
}

/*
 * Holds one process-wide app list. setAllApps replaces its contents, onDestroy empties it, and
 * appSearchList gives a read-only view that reflects later changes.
 */
package com.android.launcher3.allapps

import com.android.launcher3.AppInfo

object AppSearchListManager {
    private val mutableAppSearchList = mutableListOf<AppInfo>()
    val appSearchList: List<AppInfo> get() = mutableAppSearchList

    fun setAllApps(list: List<AppInfo>) {
        mutableAppSearchList.clear()
        mutableAppSearchList.addAll(list)
    }

    fun onDestroy() {
        mutableAppSearchList.clear()
    }
}

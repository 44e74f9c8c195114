/*
 * Builds the plus-one screen's app list by matching the theme's configured packages against the
 * current user's workspace shortcuts. getPlusOneScreenAppList indexes workspace items by package,
 * then walks the configured list in order, so output follows config order and unmatched packages
 * drop out. A shared concurrent map holds popular-app order keys where the first write wins.
 * isAppWizardEnabled gates the wizard on an install-version pref, API level and a remote flag.
 */
package com.android.launcher3.model

import android.content.Context
import android.os.Build
import android.util.Pair
import com.android.launcher3.ItemInfo
import com.android.launcher3.LauncherAppState
import com.android.launcher3.WorkspaceItemInfo
import java.util.concurrent.ConcurrentHashMap
import jaltetix.AppComponents
import jaltetix.NativeThemeManager

import jaltetix.RemoteConfig

object PlusOneAppUtils {
    const val plusOneAppsFileName = "popularApplist.json"
    
    /**
     * Shared lookup that is safe across threads; nothing here replaces or removes an entry once
     * set.
     */
    private val popularAppsOrderMap = ConcurrentHashMap<String, Int>()
    const val TAG = "PlusOneAppUtils"
    var appPairList: ArrayList<Pair<ItemInfo, Any>>? = null

    @JvmStatic
    fun getPlusOneScreenAppList(
        app: LauncherAppState,
        appsList: List<ItemInfo>
    ): List<ItemInfo> {
        val workSpaceAppsMapping = this.getWorkSpaceAppsMapping(app, appsList)
        return getTopAppInfoList(
            this.getTopApps(),
            workSpaceAppsMapping
        )
    }

    /**
     * Keeps config order and repeats duplicates: config [a, b, a] with only a in the map gives [a,
     * a]; a null config gives an empty list.
     */
    private fun getTopAppInfoList(
        topAppsConfig: List<PlusOneAppModel>?,
        appsMap: Map<String, WorkspaceItemInfo>
    ): List<ItemInfo> {
        val appsInfoList = ArrayList<ItemInfo>()

        topAppsConfig?.forEach {
            if (appsMap.containsKey(it.pkgName)) appsMap[it.pkgName]?.let { it1 ->
                appsInfoList.add(
                    it1
                )
            }
        }
        return appsInfoList
    }

    /**
     * Only the current profile's items count; keys fall back to the intent package when no
     * component is set, and a later item with the same package overwrites an earlier one.
     */
    private fun getWorkSpaceAppsMapping(
        appState: LauncherAppState,
        appsList: List<ItemInfo>
    ): Map<String, WorkspaceItemInfo> {
        val workSpaceItems = appsList
            .filterIsInstance<WorkspaceItemInfo>()
            .filter {
                it.user == android.os.Process.myUserHandle()
            }

        workSpaceItems.forEach {
            val label = it.title
            val pkgName = it.intent.component?.packageName
            pkgName
            label.toString()

        }
        return workSpaceItems
            .associateBy { (it.intent.component?.packageName ?: it.intent.`package`).toString() }
    }

    @JvmStatic
    fun isAppWizardEnabled(context: Context): Boolean {
        val prefs = AppComponents.from(context).prefs
        val installVersion = prefs.getString("app_install_vern", "")
        // A missing or empty version passes, as does exactly "3.6.0"; API 34 or newer is also
        // required.
        return (installVersion == "" || installVersion == "3.6.0")
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                && RemoteConfig.getBoolean("platform_enable_app_selection_wizard")
    }

    /**
     * Returns -1 for keys never inserted.
     */
    fun getOrder(key: String): Int =
        popularAppsOrderMap[key] ?: -1

    fun getTopApps(): List<PlusOneAppModel> {
        val apps: List<PlusOneAppModel>? = NativeThemeManager.getTheme()?.plusoneshorcuts
        val appsList = apps ?: listOf()
        if(appsList.isEmpty()) return listOf()
        return appsList
    }

    fun insertPopularAppOrder(key: String, order: Int) {
        popularAppsOrderMap.putIfAbsent(key, order)
    }

}

package com.android.launcher3.shortcuts

import android.content.ComponentName
import android.content.Context
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.graphics.drawable.Drawable
import android.os.UserHandle

/**
 * The apps' shortcuts through LauncherApps (Launcher3's DeepShortcutManager). Declared nowhere: written
 * from its callers (the app picker's AppShortcutAdapter, LauncherAppItem, ShortcutItem).
 */
class DeepShortcutManager private constructor(private val context: Context) {
    private val launcherApps = context.getSystemService(LauncherApps::class.java)

    /** The dynamic and manifest shortcuts of [activity]; none when the launcher may not read shortcuts. */
    fun queryForShortcutsContainer(activity: ComponentName, user: UserHandle): List<ShortcutInfo> = try {
        launcherApps.getShortcuts(
            LauncherApps.ShortcutQuery()
                .setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC or LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST)
                .setPackage(activity.packageName)
                .setActivity(activity),
            user
        ) ?: emptyList()
    } catch (e: SecurityException) {
        emptyList()
    } catch (e: IllegalStateException) {
        emptyList()
    }

    fun getShortcutIconDrawable(shortcutInfo: ShortcutInfo, density: Int): Drawable? = try {
        launcherApps.getShortcutIconDrawable(shortcutInfo, density)
    } catch (e: SecurityException) {
        null
    } catch (e: IllegalStateException) {
        null
    }

    companion object {
        private var instance: DeepShortcutManager? = null

        /** The app's manager (made anew when the application context changes). */
        @JvmStatic
        fun getInstance(context: Context): DeepShortcutManager =
            instance?.takeIf { it.context === context.applicationContext }
                ?: DeepShortcutManager(context.applicationContext).also { instance = it }
    }
}

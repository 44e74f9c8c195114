package jaltetix

import com.android.launcher3.R
import com.android.launcher3.WorkspaceItemInfo

/**
 * Hands every loaded workspace shortcut that carries the wallpaper shortcut title and whose
 * component package equals the launcher's own package to [WallpaperMigration.migrateWallpaperShortcut].
 */
suspend fun wallpaperShortcutCoroutine(shortcutHelper: WallpaperMigration) {
    val launcherApp = shortcutHelper.mApp
    // filterIsInstance copies matching items into a new list, so only WorkspaceItemInfo entries
    // are visited and migrating one during the loop cannot change what is iterated.
    val snapshot = launcherApp.model.loadedWorkspaceItems.filterIsInstance<WorkspaceItemInfo>()

    snapshot.forEach { existingInfo ->
        val launcher = launcherApp.launcher

        // storedPackage, storedClass and itemTitle are read but not used.
        val storedPackage = existingInfo.intent?.component?.packageName
        val storedClass = existingInfo.intent?.component?.className
        // With no launcher this is null, so the check below matches only items whose intent or
        // component is also null.
        val launcherPackageName = launcher?.packageName
        val itemTitle = existingInfo.title.toString()

        if (existingInfo.title == launcherApp.context.getString(R.string.str_shortcut_wallpaper) && existingInfo.intent?.component?.packageName == launcherPackageName) {
            shortcutHelper.migrateWallpaperShortcut(existingInfo)
        }
    }
}

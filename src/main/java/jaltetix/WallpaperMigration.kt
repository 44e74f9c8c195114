/*
 * Runs a one-time migration guarded by the migration_wallpaper preference. While the flag is
 * unset, it copies the given workspace item, points the copy's intent at WallpapersActivity with
 * icon_padding set to 12, passes the copy to deleteItemsAndUpdate and then sets the flag.
 */
package jaltetix

import android.content.Intent
import com.android.launcher3.LauncherAppState
import com.android.launcher3.WorkspaceItemInfo
import com.lorrovia.app.android.wallpaper.presentation.activities.WallpapersActivity

class WallpaperMigration(val mApp: LauncherAppState) {

    suspend fun migrateWallpaperShortcut(originalIcon: WorkspaceItemInfo) {
        if (!AppPreferences.from(
            mApp.context
        ).store.getBoolean("migration_wallpaper", false)) {

            val updatedIcon = WorkspaceItemInfo(originalIcon)
            // With no launcher nothing runs and the flag stays false, so a later call tries again.
            mApp.launcher?.let {
                updatedIcon.intent = Intent(
                    it, WallpapersActivity::class.java
                ).putExtra("icon_padding", 12)

                val itemsToRemove = ArrayList<WorkspaceItemInfo>()
                itemsToRemove.add(updatedIcon)

                WorkspaceItemRemover(mApp).deleteItemsAndUpdate(itemsToRemove)

                // The flag is written only after deleteItemsAndUpdate returns, so an exception
                // there leaves the migration to repeat.
                AppPreferences.from(
                    mApp.context
                ).store.putBoolean("migration_wallpaper", true)
            }
        }
    }
}

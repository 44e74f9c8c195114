package jaltetix

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Process
import com.android.launcher3.ItemInfo
import com.android.launcher3.LauncherAppState
import com.android.launcher3.LauncherSettings.Favorites.CONTAINER_DESKTOP
import com.android.launcher3.R
import com.android.launcher3.WorkspaceItemInfo
import com.lorrovia.app.android.wallpaper.presentation.activities.WallpapersActivity
import com.welrovan.android.shortcuts.ShortcutConfigModel
import com.welrovan.android.shortcuts.id.IndividualIdentifier

/**
 * A theme's PLATFORM entries as home-screen shortcuts (PopularShortcutLoader): the wallpaper
 * shortcut, with WallpaperDownloadWorker's title and icon and the browser WallpaperMigration points
 * it at. The tree has no screen for another platform id, so those give none.
 */
class PlatformShortcutProvider(private val app: LauncherAppState) {
    fun decoratePopularShortcut(item: ShortcutConfigModel): ItemInfo? {
        if (item.iID != IndividualIdentifier.PLATFORM_WALLPAPER) return null
        val context = app.context
        return WorkspaceItemInfo().apply {
            id = item.iID.shortcutID.toInt()
            container = CONTAINER_DESKTOP
            title = context.getString(R.string.str_shortcut_wallpaper)
            iconBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.wallpaper_widget_preview)
            user = Process.myUserHandle()
            intent = Intent(context, WallpapersActivity::class.java).putExtra("icon_padding", 12)
        }
    }
}

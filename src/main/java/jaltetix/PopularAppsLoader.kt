package jaltetix

import com.android.launcher3.FolderInfo
import com.android.launcher3.ItemInfo
import com.android.launcher3.LauncherAppState
import com.android.launcher3.LauncherSettings.Favorites.CONTAINER_DESKTOP
import com.welrovan.android.shortcuts.ShortcutConfigModel
import com.welrovan.android.shortcuts.id.GroupIdentifier

/**
 * A theme's popular apps as home-screen items (PopularShortcutLoader): an installed app's launch
 * shortcut, and the "Google" folder of the installed POPULAR_GOOGLE_FOLDER apps, as the home
 * screen's own popular apps build it (LauncherViewModel). Apps that are not installed give none.
 */
class PopularAppsLoader(private val app: LauncherAppState) {
    fun loadPopularApp(item: ShortcutConfigModel): ItemInfo? =
        createLaunchItemForPackage(app.context, item.pkgName)?.also {
            it.container = CONTAINER_DESKTOP
            it.intent.putExtra("icon_padding", 0)
            loadBadgedAppIconAndTitle(app, it)
        }

    fun loadPopularGoogleFolder(items: List<ShortcutConfigModel>): ItemInfo? {
        val folder = FolderInfo().apply { setTitle("Google"); container = CONTAINER_DESKTOP }
        items.filter { it.gID == GroupIdentifier.POPULAR_GOOGLE_FOLDER }.forEach { model ->
            val item = createLaunchItemForPackage(app.context, model.pkgName) ?: return@forEach
            loadBadgedAppIconAndTitle(app, item)
            folder.add(item, false)
        }
        return folder.takeIf { it.contents.isNotEmpty() }
    }
}

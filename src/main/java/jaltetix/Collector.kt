/*
 * Turns a sidebar shortcut found by the model's iID into a desktop WorkspaceItemInfo, returning
 * null when there is no launcher, no sidebar or no shortcut with that ID.
 */
package jaltetix

import android.os.Process

import com.android.launcher3.LauncherAppState
import com.android.launcher3.LauncherSettings.Favorites.CONTAINER_DESKTOP
import com.android.launcher3.WorkspaceItemInfo
import com.welrovan.android.shortcuts.ShortcutConfigModel

class Collector(val mApp: LauncherAppState) {

  suspend fun loadShortcutInfo(model: ShortcutConfigModel): WorkspaceItemInfo? {
    var info: WorkspaceItemInfo? = null
    val sidebar = mApp.launcher?.sidebar ?: return null
    sidebar.getFlavourShortcut(model.iID)?.let { shortcut ->
      info = WorkspaceItemInfo().apply {
        id = shortcut.id.toInt()
        container = CONTAINER_DESKTOP
        title = shortcut.label
        iconBitmap = resizeBitmap(16, 16, 16, 16, shortcut.icon)
        // The item belongs to the calling process's own user.
        user = Process.myUserHandle()
        intent = shortcut.intent
      }
    }
    return info
  }
}

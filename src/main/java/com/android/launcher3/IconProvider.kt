package com.android.launcher3

import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.graphics.drawable.Drawable
import ch.android.launcher.iconpack.LawnchairIconProvider

/**
 * Gives the icons of apps (Launcher3's IconProvider). Declared nowhere: written from its callers, the
 * app picker's AppShortcutAdapter and the IconCache, which ask it for an activity's icon; the launcher's
 * provider is [LawnchairIconProvider] (the chosen icon packs).
 */
open class IconProvider {
    /** The activity's own icon. */
    open fun getIcon(info: LauncherActivityInfo, iconDpi: Int, flattenDrawable: Boolean): Drawable? = info.getIcon(iconDpi)

    companion object {
        @JvmStatic
        fun newInstance(context: Context): IconProvider = LawnchairIconProvider(context)
    }
}

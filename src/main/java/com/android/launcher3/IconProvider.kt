package com.android.launcher3

import android.content.Context

/**
 * Gives the icons of apps (Launcher3's IconProvider). Declared nowhere: written from its one caller, the
 * app picker's AppShortcutAdapter, which makes one and keeps it; nothing asks it for an icon yet.
 */
open class IconProvider {
    companion object {
        @JvmStatic
        fun newInstance(context: Context): IconProvider = IconProvider()
    }
}

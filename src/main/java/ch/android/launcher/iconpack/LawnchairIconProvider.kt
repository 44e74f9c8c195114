package ch.android.launcher.iconpack

import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.graphics.drawable.Drawable
import com.android.launcher3.IconProvider
import jaltetix.LauncherHelper
import jaltetix.WeatherTypeContext

/**
 * The launcher's app icons through the chosen icon packs (pref_iconPacks, in their order): the first pack
 * that has an icon for the app gives it, else the app's own icon. Declared nowhere: written from
 * ActivityIconCache, which hands it to the packs, and IconProvider.newInstance, which makes it.
 */
class LawnchairIconProvider(private val context: Context) : IconProvider() {
    init {
        // The packs' order is kept by the launcher state that is made on the main thread; make it here,
        // so the model's worker thread reads it without waiting on the main thread.
        LauncherHelper.getInstanceOnMain(context)
    }

    override fun getIcon(info: LauncherActivityInfo, iconDpi: Int, flattenDrawable: Boolean): Drawable? =
        WeatherTypeContext.getSharedWeatherCache(context).providerState.iconSources
            .firstNotNullOfOrNull { it.getIconDrawable(info, iconDpi, flattenDrawable, null, this) }
            ?: super.getIcon(info, iconDpi, flattenDrawable)
}

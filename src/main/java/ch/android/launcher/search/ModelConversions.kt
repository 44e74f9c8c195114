/*
 * Converts an AppInfo into an AppIconModel for search by pairing a DrawableFactory icon with a
 * label, title and package name.
 */
package ch.android.launcher.search

import android.content.Context

import ch.android.launcher.search.models.AppIconModel

import com.android.launcher3.AppInfo
import com.android.launcher3.graphics.DrawableFactory

import jaltetix.ItemDataProvider
import jaltetix.LauncherHelper

/**
 * Convert [AppInfo] to a [AppIconModel]
 */
fun AppInfo.convertToAppIconModel(context: Context): AppIconModel {
    return AppIconModel(
        DrawableFactory.INSTANCE.get(context.applicationContext).newIcon(context.applicationContext, this), getTitle(context).toString(), componentName.packageName, this
    )
}

/**
 * Uses the label from the item's provider, falling back to the AppInfo title when there is no
 * provider or it returns null.
 */
private fun AppInfo.getTitle(context: Context): CharSequence {
    val provider: ItemDataProvider? = LauncherHelper.getProviderFor(context.applicationContext, this)
    return provider?.getLabel(this) ?: title
}

package ch.android.launcher.search.models

import android.graphics.drawable.Drawable
import com.android.launcher3.AppInfo

/** An app shown by its icon and label on the search screen. */
data class AppIconModel(
    val icon: Drawable,
    val iconLabel: String,
    val packageName: String,
    val appInfo: AppInfo
)

/*
 * Reuses SingleDimensionGridSizePreference for the app drawer, passing it the drawerGridSize value
 * read from the prefs at construction.
 */
package ch.android.launcher.settings.ui

import android.content.Context
import android.util.AttributeSet
import com.android.launcher3.Utilities

class DrawerGridSizePreference(
    context: Context,
    attrs: AttributeSet?
) : SingleDimensionGridSizePreference(context, attrs,
    Utilities.getLawnchairPrefs(context).drawerGridSize
)

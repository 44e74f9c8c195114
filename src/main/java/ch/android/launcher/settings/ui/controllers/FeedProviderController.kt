package ch.android.launcher.settings.ui.controllers

import android.content.Context
import jaltetix.LauncherHelper
import jaltetix.PreferenceItem

/** The feed provider setting shows only when there is a provider to choose besides the launcher's own. */
class FeedProviderController(context: Context) : PreferenceItem(context) {
    override fun isVisible(): Boolean = LauncherHelper.loadAppsWithTheme(context).size > 1
}

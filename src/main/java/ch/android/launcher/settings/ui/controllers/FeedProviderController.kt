package ch.android.launcher.settings.ui.controllers

import android.content.Context
import jaltetix.LauncherHelper
import jaltetix.PreferenceController

/** The feed provider setting shows only when there is a provider to choose besides the launcher's own. */
class FeedProviderController(context: Context) : PreferenceController(context) {
    override val isVisible: Boolean get() = LauncherHelper.loadAppsWithTheme(context).size > 1
}

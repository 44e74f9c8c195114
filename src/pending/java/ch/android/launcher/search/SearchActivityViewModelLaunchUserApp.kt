package ch.android.launcher.search

import android.app.Application
import android.os.Process
import ch.android.launcher.search.models.AppIconModel
import com.android.launcher3.model.AppLaunchTracker
import com.android.launcher3.userevent.nano.LauncherLogProto

internal fun SearchActivityViewModel.launchUserApp(searchText: String, appIconModel: AppIconModel) {
    // Empty search text means the icon came from recent apps rather than a typed match.
    if (searchText.isNotEmpty()) {
        pushAnalyticsEvent("searchscreen_appsuggestionsused", appIconModel.iconLabel)
    } else {
        pushAnalyticsEvent("searchscreen_recentappsused", appIconModel.iconLabel)
    }
    val context = getApplication<Application>()
    // Any exception from launching or tracking is caught here and not rethrown.
    try {
        context.startActivity(context.packageManager.getLaunchIntentForPackage(appIconModel.packageName))
        // Tracking is skipped when the package has no launch intent or the intent has no
        // component.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(appIconModel.packageName) ?: return
        AppLaunchTracker.INSTANCE.get(context).onStartApp(
                launchIntent.component ?: return, Process.myUserHandle(), LauncherLogProto.ContainerType.ALLAPPS.number.toString()
        )
    } catch (e: Exception) {
        e.localizedMessage
    }
}

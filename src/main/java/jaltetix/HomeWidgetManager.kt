package jaltetix

import android.os.Build
import com.android.launcher3.LauncherAppState
import com.android.launcher3.LauncherAppWidgetInfo
import com.lorrovia.app.platform.nativetheme.model.NewNativeFeaturesType

class HomeWidgetManager(
    val launcherAppState: LauncherAppState,
    val homeScreenHandler : WorkspaceItemRemover,
    ) {

    /**
     * Removes only the first loaded widget whose appWidgetId matches; when none matches, nothing
     * is removed and no event is logged.
     */
    suspend fun removeWidget(widgetIdKey: Int) {
        val bindedWidgets = launcherAppState.getModel().getLoadedWidgets();
        if (bindedWidgets.any { it.appWidgetId == widgetIdKey }) {
            val widgetInfo =
                launcherAppState.getModel().getLoadedWidgets().first { it.appWidgetId == widgetIdKey }
            homeScreenHandler.removeItemsById(arrayListOf(widgetInfo))
            SearchAnalytics.logEvent("homescreen_widget_removed")
        }
    }

    /**
     * Determines whether to add the default widget to the home screen.
     *
     * The stored "isHomeScreenWidgetEnabled" setting decides. Its default is `true` only if all
     * of the following conditions are met:
     * - The "platform_add_default_widget" remote config key is enabled.
     * - The current Android version is API 34 (UPSIDE_DOWN_CAKE) or higher.
     * - The native theme does not disable the platform widget.
     *
     * When the setting is enabled, the widget will not be added if a widget with the same ID is
     * already present on the home screen.
     * When the setting is disabled, a widget with that ID is removed from the home screen.
     *
     * @param widgetIdKey The ID of the widget used as a key.
     * @return `true` if the app should add the widget, `false` otherwise.
     */
    suspend fun shouldAddDefaultWidget(widgetIdKey: Int): Boolean {
        // This value is used only when "isHomeScreenWidgetEnabled" has never been stored; a stored
        // value always overrides it.
        val defaultVal =
            RemoteConfig.isEnabled(
                "platform_add_default_widget"
            ) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                    && !NativeThemeManager.isFeatureEnabled(NewNativeFeaturesType.PLATFORM_WIDGET_DISABLED)
                    ;
        val isWidgetEnabledByUser = PreferenceStore.getBoolean(
            "isHomeScreenWidgetEnabled", defaultVal
        );
        val isAddWidget = if (isWidgetEnabledByUser) {
            !launcherAppState.getModel().getLoadedWidgets().any { it.appWidgetId == widgetIdKey }
        } else {
            // A disabled setting also takes an existing matching widget off the home screen, so
            // this check has a side effect.
            removeWidget(widgetIdKey);
            false;
        }
        return isAddWidget
    }
}

/*
 * Logs a message, then requests the widget manager's widgets.
 */
package jaltetix

suspend fun HomeScreenManager.configStaleRefreshLambda() {
    HomeScreenManager.logMessage("HomeScreenManager : onConfigStaleRefresh : widgetManager.getWidgets()")
    widgetManager.getWidgets()
}

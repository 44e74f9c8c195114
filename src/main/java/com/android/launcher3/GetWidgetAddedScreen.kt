/*
 * Finds the screen that holds the given widget id and publishes it with postValue, which can be
 * called off the main thread.
 */
package com.android.launcher3

import com.android.launcher3.model.ModelWriter

internal suspend fun LauncherViewModel.getWidgetAddedScreenCallback(modelWriter: ModelWriter, appWidgetId: Int, model: LauncherViewModel = this) {
    val screenId = modelWriter.getScreenIdOfWidget(appWidgetId)
    model._widgetScreenIdLivedata.postValue(screenId)
}

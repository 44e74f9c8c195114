package com.android.launcher3

import com.android.launcher3.model.ModelWriter

suspend fun getWidgetAddedScreen(modelWriter: ModelWriter, appWidgetId: Int, model: LauncherViewModel) {
    val screenId = modelWriter.getScreenIdOfWidget(appWidgetId)
    // postValue may be called off the main thread; observers then get only the latest posted
    // value.
    model._widgetScreenIdLivedata.postValue(screenId)
}

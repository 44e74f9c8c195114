package com.android.launcher3

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welrovan.android.model.CustomAnalyticsEvent
import jaltetix.AnalyticsLogger
import jaltetix.AppComponents
import jaltetix.HomeCompat
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/** Base of the home screen's view model: its preferences, the default-home helper and the loaded apps. */
open class AppWizardViewModel(application: Application) : AndroidViewModel(application) {

    val defaultPreferences = AppComponents.getInstance(application).preferences

    var defaultHomeCompat: HomeCompat? = HomeCompat(WeakReference(application))

    /** The apps loaded by the launcher model, set by updateAllAppsList. */
    val allApplications = ArrayList<AppInfo>()

    open fun isDefaultLauncher(): Boolean = defaultHomeCompat?.isDefaultHome() == true

    /**
     * Logs [actionEvent] (prefixed with [screen] when given) with the values given: [value] as "value",
     * [value2]/[value3] as "strvalue"/"strvalue2", [params] as they are, [source] as "eventsrc".
     */
    fun pushAnalyticsEvent(
        screen: String? = null, actionEvent: String, value: Any? = null, value2: Any? = null,
        value3: Any? = null, params: Map<String, Any?>? = null, source: String? = null
    ) {
        viewModelScope.launch {
            val event = CustomAnalyticsEvent.Event.newEvent(if (screen.isNullOrEmpty()) actionEvent else screen + actionEvent)
            value?.let { event.addProperty("value", it) }
            value2?.let { event.addProperty("strvalue", it) }
            value3?.let { event.addProperty("strvalue2", it) }
            params?.forEach { (k, v) -> event.addProperty(k, v) }
            source?.let { event.addProperty("eventsrc", it) }
            AnalyticsLogger.logEvent(event)
        }
    }
}

package jaltetix

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.preference.PreferenceManager
import ch.android.launcher.LawnchairApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.welrovan.android.model.CustomAnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

/** Sends analytics events to Firebase Analytics; events wait in [pending] until they are sent. */
object AnalyticsLogger {
    val pending = ArrayList<CustomAnalyticsEvent>()

    @JvmStatic fun instance(): AnalyticsLogger = this

    @JvmStatic fun getInstance(): AnalyticsLogger = this

    /** The logger as a lazy value (DispatchCallback's paid-ad case reads it). */
    @JvmField val lazyInstance: Lazy<AnalyticsLogger> = lazyOf(this)

    @JvmStatic
    fun logEvent(event: CustomAnalyticsEvent) {
        synchronized(pending) { pending.add(event) }
        sendPending()
    }

    @JvmStatic fun log(customEvent: CustomAnalyticsEvent) = logEvent(customEvent)

    @JvmStatic fun track(event: CustomAnalyticsEvent) = logEvent(event)

    @JvmStatic fun logCustomEvent(event: CustomAnalyticsEvent) = logEvent(event)

    @JvmStatic
    fun sendPending() {
        val events = synchronized(pending) { ArrayList(pending).also { pending.clear() } }
        val analytics = FirebaseAnalytics.getInstance(LawnchairApp.instance)
        for (event in events) {
            val params = Bundle()
            event.properties.forEach { (key, value) -> if (value != null) params.putString(key, value.toString()) }
            analytics.logEvent(event.name, params)
            ActiveEventProvider.invokeEvent(LawnchairApp.instance, event.name, event.properties)
            sendToTrackers(event)
        }
    }

    /** Sends what waits, here and in the backends' stores ([CacheBackend.refresh]). */
    @JvmStatic suspend fun flushEvents() = withContext(Dispatchers.IO) { sendPending(); CacheRegistry.instance.caches.forEach { it.refresh() } }

    /** A search run: the query, clicked position, method (text/audio), type, source, screen context, provider and opened url. */
    @JvmStatic
    fun logSearch(query: String?, position: Int, method: String?, type: String?, source: String?, context: String?,
                  provider: String?, url: Any?, eventSrc: String?) = logEvent(
        CustomAnalyticsEvent.Event.newEvent("search").addProperty("query", query).addProperty("click_pos", position)
            .addProperty("search_m", method).addProperty("search_int", type).addProperty("search_src", source)
            .addProperty("strvalue", context).addProperty("provider", provider).addProperty("strvalue2", url)
            .addProperty("eventsrc", eventSrc))

    @JvmStatic
    fun trackSearch(query: String?, position: Int, method: String?, type: String?, source: String?, context: String?,
                    provider: String?, url: Any?, eventSrc: String?) =
        logSearch(query, position, method, type, source, context, provider, url, eventSrc)

    @JvmStatic
    fun logSuggestionUsed(query: String?, position: Int, source: String?, userId: String?, provider: String?, searchId: Any?) =
        logEvent(CustomAnalyticsEvent.Event.newEvent("search").addProperty("query", query).addProperty("click_pos", position)
            .addProperty("search_m", "text").addProperty("search_int", "suggestion").addProperty("search_src", source)
            .addProperty("user_id", userId).addProperty("provider", provider).addProperty("strvalue2", searchId))

    /** The stored device id, written once with a random value when none is stored. */
    @JvmStatic
    fun getUserIdentifier(application: Application): String {
        val prefs = PreferenceManager.getDefaultSharedPreferences(application)
        val id = prefs.getString("unique_device_id", null)
        if (!id.isNullOrEmpty()) return id
        return UUID.randomUUID().toString().also { prefs.edit().putString("unique_device_id", it).apply() }
    }

    /** The screen a search starts from, named by its context's class. */
    @JvmStatic fun getScreenSource(context: Context): String = context.javaClass.simpleName

    @JvmStatic fun getContextInfo(context: Context): String = getScreenSource(context)

    @JvmStatic fun getSearchContext(context: Context): String = getScreenSource(context)

    /** A search made from the older search screen (named as it calls it). */
    @JvmStatic
    fun logSearchEvent(searchText: String?, suggestionPosition: Int, eventSrc: String?, queryType: String?, searchSource: String?,
                       searchTool: String?, providerName: String?, touchPoint: Any?) =
        logSearch(searchText, suggestionPosition, eventSrc, queryType, searchSource, searchTool, providerName, touchPoint, null)
}

fun CustomAnalyticsEvent.log() = AnalyticsLogger.log(this)

/** The name settings and worker code use for [AnalyticsLogger]. */
object Analytics {
    @JvmStatic fun logEvent(event: CustomAnalyticsEvent) = AnalyticsLogger.logEvent(event)

    @JvmStatic fun log(event: CustomAnalyticsEvent) = AnalyticsLogger.logEvent(event)

    /** A screen's event (the alert screens pass their view model as the tracker) with up to two values. */
    @JvmStatic @JvmOverloads
    fun logEvent(tracker: Any?, name: String, value: String? = null, value2: String? = null) = AnalyticsLogger.logEvent(
        CustomAnalyticsEvent.Event.newEvent(name).addProperty("strvalue", value).addProperty("strvalue2", value2))

    @JvmStatic fun trackEvent(tracker: Any?, name: String) = logEvent(tracker, name)

    /**
     * A view model's event with up to five values, in the call form of the knot's Java callers (the last
     * argument is the mask of values left at their default, null); null values are not sent.
     */
    @JvmStatic
    fun logEvent(tracker: Any?, name: String, v1: Any?, v2: Any?, v3: Any?, v4: Any?, v5: Any?, mask: Int) {
        val values = arrayOf(v1, v2, v3, v4, v5)
        val event = CustomAnalyticsEvent.Event.newEvent(name)
        values.forEachIndexed { i, value ->
            if (mask and (2 shl i) == 0 && value != null) event.addProperty(if (i == 0) "strvalue" else "strvalue${i + 1}", value)
        }
        AnalyticsLogger.logEvent(event)
    }

    /** A view model's event with its parameters (each sent under its key; nulls skipped). */
    @JvmStatic
    fun trackEvent(tracker: Any?, name: String, params: Map<String, *>) {
        val event = CustomAnalyticsEvent.Event.newEvent(name)
        params.forEach { (key, value) -> if (value != null) event.addProperty(key, value) }
        AnalyticsLogger.logEvent(event)
    }

    @JvmStatic
    fun trackEvent(tracker: Any?, name: String, v1: Any?, v2: Any?, v3: Any?, v4: Any?, v5: Any?, mask: Int) =
        logEvent(tracker, name, v1, v2, v3, v4, v5, mask)

    /**
     * A radar view model's use-case call (the knot's Java form; [mask] marks the callbacks left at
     * their default): runs [useCase] in the view model's scope, its result to [onSuccess], a failure
     * to [onError] as a ViewState (UseCaseRunner).
     */
    @JvmStatic
    fun launchUseCase(viewModel: androidx.lifecycle.ViewModel, useCase: AsyncResultLauncher, params: Any?, onSuccess: ValueMapper?, onError: ValueMapper?, mask: Int) =
        executeUseCase(viewModel, useCase, params, onSuccess, onError, mask)

    /** A radar view model's flow (the knot's Java form): [onFlow] gets the alert flow to collect. */
    @JvmStatic
    fun observeFlow(viewModel: androidx.lifecycle.ViewModel, useCase: GlobalAlertFlowUseCase, params: Any?, onFlow: ValueMapper, onError: ValueMapper?, mask: Int) {
        onFlow.invoke(useCase.asFlowCollector())
    }
}

/** Sends a built analytics event (the call form of the alert screens). */
fun CustomAnalyticsEvent.logEvent() = AnalyticsLogger.logEvent(this)

/** The launcher model's names for [AnalyticsLogger]'s members. */
object AnalyticsUtils {
    @JvmStatic fun pushEvent(event: CustomAnalyticsEvent) = AnalyticsLogger.logEvent(event)

    @JvmStatic
    fun pushSearchEvent(query: String?, position: Int, method: String?, type: String?, source: String?, context: String?,
                        provider: String?, url: Any?, eventSrc: String?) =
        AnalyticsLogger.logSearch(query, position, method, type, source, context, provider, url, eventSrc)

    @JvmStatic fun getSearchContext(context: android.content.Context) = AnalyticsLogger.getSearchContext(context)
}

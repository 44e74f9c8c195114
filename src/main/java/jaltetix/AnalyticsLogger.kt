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

    /** A screen's event (the alert screens pass their view model as the tracker) with up to two values. */
    @JvmStatic @JvmOverloads
    fun logEvent(tracker: Any?, name: String, value: String? = null, value2: String? = null) = AnalyticsLogger.logEvent(
        CustomAnalyticsEvent.Event.newEvent(name).addProperty("strvalue", value).addProperty("strvalue2", value2))

    @JvmStatic fun trackEvent(tracker: Any?, name: String) = logEvent(tracker, name)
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

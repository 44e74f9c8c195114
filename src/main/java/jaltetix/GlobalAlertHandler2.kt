/*
 * Handles an incoming global-alert push message. It logs a "received" event, parses the message's
 * "body" JSON into a GlobalAlertResponse and, if a current location is stored, checks that
 * location and the alert. If the location JSON parses, the alert has a non-empty headline and
 * NotificationHelper accepts its severity, the alert is saved through the alert processor and
 * shown in-app on the launcher host's activity. Any Exception along the way is caught and reported
 * as an error analytics event and a debug log. launchGlobalAlertHandler runs the suspend handler
 * on a scope the caller supplies.
 */
package jaltetix

import android.content.Context
import com.welrovan.android.model.CustomAnalyticsEvent
import com.welrovan.android.radarhome.data.models.GlobalAlertEntity
import com.welrovan.android.radarhome.data.models.GlobalAlertResponse
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun GlobalAlertHandler(
    message: AlertPayload,
    context: Context,
) {
    try {
        // The stored location is read first, but it only gates storing and showing the alert; the
        // analytics events are logged even when it is null.
        val currentLocation = PreferenceStore.getString("current_location", null)
        val rawJson = message.getData()["body"] ?: ""
        val startEvent = CustomAnalyticsEvent.Event
            .newEvent("homescreen_global_alert_notification_received")
        // This is logged before parsing, so payloads that later fail to parse are still counted.
        AnalyticsLogger.log(startEvent)
        // One adapter source serves both the alert body and the stored location JSON.
        val parser = lazy { JsonHolder.getGson() }
        val alertResponse = parser.value
            .adapter<GlobalAlertResponse>(GlobalAlertResponse::class.java, Util.NO_ANNOTATIONS, null)
            .fromJson(rawJson)
        // Caller details are computed but never logged.
        alertResponse.toString()
        val caller = Thread.currentThread().stackTrace[2]
        caller.className.substringAfterLast('.', caller.className)
        caller.methodName
        alertResponse?.let {
            // The success event is sent only when this remote flag is on, and it carries the whole
            // raw payload as strvalue5.
            if (RemoteConfig.isEnabled("enable_extended_logging")) {
                val successEvent = CustomAnalyticsEvent.Event
                    .newEvent("homescreen_global_alert_notification_response_success")
                    .addProperty("strvalue", it.severity)
                    .addProperty("strvalue2", it.certainty)
                    .addProperty("strvalue3", it.alert.id)
                    .addProperty("strvalue4", it.description?.headline)
                    .addProperty("strvalue5", rawJson)
                AnalyticsLogger.log(successEvent)
            }

            if (currentLocation != null) {
                // The stored location is a JSON object of string keys to string values. For
                // example {"geo":"Paris","latitude":"48.8","longitude":"2.3"} gives
                // locationLatLong "48.8,2.3". A missing latitude or longitude appears as "null" in
                // that string, because Kotlin templates print null that way.
                val locationMap = parser.value
                    .adapter<Map<*, *>>(
                        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
                        Util.NO_ANNOTATIONS,
                        null,
                    )
                    .fromJson(currentLocation)
                if (locationMap != null) {
                    val geoLocation = locationMap["geo"] as String? ?: ""
                    val latitude = locationMap["latitude"] as String?
                    val longitude = locationMap["longitude"] as String?
                    val locationLatLong = "$latitude,$longitude"

                    val description = it.description

                    // A null description or a null or empty headline ends processing here without
                    // storing anything.
                    if (description != null && description.headline?.isNotEmpty() == true) {
                        val shouldShow = NotificationHelper.shouldShowGlobalAlert(it.severity)

                        if (shouldShow) {
                            // Stored (AlertProcessor) so that the notification's tap (alert_id) finds it on the alerts screen.
                            val geo = it.userDetails?.geo
                            // Coordinates come from the alert's userDetails.geo first, then from
                            // the stored location strings, then 0.0. For example, with no user geo
                            // and a stored latitude of "abc", latitude is 0.0. The event falls
                            // back to description.event when msgType is null, and the time zone
                            // falls back to the device default. The ?. chain skips storing without
                            // an error if the component or provider is absent.
                            context.appComponentOf()?.alertProcessorProvider?.get()?.execute(GlobalAlertEntity(it.alert.id,
                                System.currentTimeMillis(), it.msgType ?: description.event, it.urgency.orEmpty(), it.severity.orEmpty(),
                                it.certainty.orEmpty(), it.start, it.end, description.headline, description.description,
                                description.instruction, geo?.latitude ?: latitude?.toDoubleOrNull() ?: 0.0,
                                geo?.longitude ?: longitude?.toDoubleOrNull() ?: 0.0, geoLocation, false,
                                it.userDetails?.timeZone ?: java.util.TimeZone.getDefault().id).toDomain())
                            val applicationContext = context.applicationContext
                            val launcherHost = applicationContext.findLauncherHost()
                            // The alert is stored either way, but it is shown only when a launcher
                            // host exists and its activity reference still returns an activity.
                            if (launcherHost != null) {
                                val activity = launcherHost.activityReference.get()
                                if (activity != null) {
                                    // The five-argument GlobalAlertHandler passed here resolves to
                                    // a different declaration from this two-argument suspend
                                    // function, so it is not a recursive call.
                                    InAppAlertPresenter.show(
                                        activity,
                                        NotificationHelper.alertConfig,
                                        AlertFormatter.buildContent(it, geoLocation),
                                        GlobalAlertHandler(context, message, it, locationLatLong, rawJson),
                                        SharedCallback(16),
                                        16,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Only e.message is recorded, so errors without a message log a null value.
        val exceptionEvent = CustomAnalyticsEvent.Event
            .newEvent("handleChannelSpecificMessage_error")
            .addProperty("strvalue", e.message)
        AnalyticsLogger.log(exceptionEvent)
        DebugLog.log("GlobalAlertHandler", "handleChannelSpecificMessage " + e.message)
    }
}

/** Starts the handler on [scope] (the receiver's global-alert branch). */
fun launchGlobalAlertHandler(scope: CoroutineScope, message: AlertPayload, context: Context) =
    scope.launch { GlobalAlertHandler(message, context) }

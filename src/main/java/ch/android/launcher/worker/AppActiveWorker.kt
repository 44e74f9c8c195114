/*
 * Background job that fetches the advertising ID and stores it both on the app config device and
 * in preferences under advertising_id. It then logs an app_active analytics event carrying the
 * current font scale. Any failure fetching the ID is swallowed, so the event is still logged and
 * the job always reports success.
 */
package ch.android.launcher.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.welrovan.android.model.CustomAnalyticsEvent
import jaltetix.AnalyticsLogger
import jaltetix.AppDependencies
import jaltetix.PreferenceStore

internal class AppActiveWorker(val context: Context, workParams: WorkerParameters) :
  CoroutineWorker(context, workParams) {
  override suspend fun doWork(): Result {
    try {
      val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
      advertisingIdInfo.id
      advertisingIdInfo.id?.let {
        AppDependencies.appComponent.appConfig?.device?.setIfa(it)
        PreferenceStore.put("advertising_id", advertisingIdInfo.id)
      }
    } catch (e: Exception) {
      e.message
    }
    val event = CustomAnalyticsEvent.Event.newEvent("app_active")
    val fontSize = context.resources.configuration.fontScale
    event.addProperty("mobile_font_size", fontSize)
    AnalyticsLogger.logEvent(event)
    return Result.success()
  }
}

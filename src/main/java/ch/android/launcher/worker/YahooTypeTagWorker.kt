/*
 * A background job that refreshes the stored advertising ID, then builds a type-tag request URL.
 * The URL is made from remote-config values, the install date and an MD5 of the campaign and
 * experiment string. The job then logs an analytics event and issues a GET. doWork gets its Result
 * only through TypeTagCallback, which receives the continuation; nothing in doWork resumes it.
 */
package ch.android.launcher.worker

import android.content.Context
import android.net.Uri

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.welrovan.android.model.CustomAnalyticsEvent

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import kotlin.coroutines.suspendCoroutine

import jaltetix.Analytics
import jaltetix.AppConfigHolder
import jaltetix.AppPreferences
import jaltetix.AppSettings
import jaltetix.DateFormatter
import jaltetix.HashedValue
import jaltetix.HotwordsModule
import jaltetix.NetworkClient
import jaltetix.RemoteConfig
import jaltetix.TypeTagCallback

class YahooTypeTagWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {
    val appContext = context
    /**
     * Every step below runs synchronously inside the suspendCoroutine block, and the coroutine
     * stays suspended until the continuation it is resumed.
     */
    override suspend fun doWork(): Result = suspendCoroutine {
        try {
            // Any exception from the ID lookup is caught below, so the request is still built and
            // sent without an updated ID.
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(appContext)
            adInfo.id?.let { ifa ->
                HotwordsModule.repository.value.apply {
                    AppConfigHolder.apply {
                        AppConfigHolder.appConfig?.apply {
                            // The ID is written into the shared app config only when both
                            // appConfig and its device are non-null.
                            device?.also { dv -> dv.ifa = ifa }
                        }
                    }
                }

                AppSettings.putString("advertising_id", adInfo.getId())

            }
        } catch (e: Exception) {
            e.message
        }
        val baseDomain = RemoteConfig.getString("type_tag_base_domain")
        val endPath = RemoteConfig.getString("type_tag_end_path")
        val appId = RemoteConfig.getString("analytics_appid")
        val extension = RemoteConfig.getString("analytics_extension")
        val affiliateId = RemoteConfig.getString("analytics_affiliate_id")
        // When no install time was stored, 0 is passed to the formatter instead.
        val installDate =
            DateFormatter.format(
                "EEE MMM d yyyy",
                AppPreferences.getInstance(applicationContext).store.getLong(
                    "app_install_time",
                    0
                )
            )
        // String concatenation turns a missing campaign into the literal text campaign=null, which
        // then feeds the hash.
        val campaignParam =
            "campaign=" + AppPreferences.getInstance(applicationContext).store.getString("campaign", null)
        val experimentParams =
            "TTExp1=" + RemoteConfig.getValue("TTExp1")
        val emailIdInputstring = "$campaignParam,$experimentParams"
        // MD5 of the campaign/experiment string as lowercase hex; empty when MD5 is unavailable
        val md5String = try {
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.update(emailIdInputstring.toByteArray(Charsets.UTF_8))
            val bytes = messageDigest.digest()
            val md5str = StringBuilder()
            for (b in bytes) {
                // Masking with 0xFF maps signed bytes to 0..255, so byte -1 becomes ff. The loop
                // pads 0x0a to 0a, which gives 32 hex characters for the 16-byte digest.
                var hex = Integer.toHexString(b.toInt() and 0xFF)
                while (hex.length < 2)
                    hex = "0$hex"
                md5str.append(hex)
            }
            HashedValue(emailIdInputstring, md5str.toString())
        } catch (e: NoSuchAlgorithmException) {
            // With no MD5 provider the request still goes out, with spectrum sent as [""].
            HashedValue(emailIdInputstring, "")
        }
        val spectrumString = md5String.hash
        // Uri.Builder percent-encodes each value; spectrum is wrapped as a one-element JSON-style
        // array such as ["<32 hex chars>"].
        val url = Uri.parse(baseDomain)
            .buildUpon()
            .appendPath(endPath)
            .appendQueryParameter(KEY_PRODUCT_ID, appId)
            .appendQueryParameter(KEY_PRODUCT, extension)
            .appendQueryParameter(KEY_SUN, affiliateId)
            .appendQueryParameter(KEY_SPECTRUM, "[\"$spectrumString\"]")
            .appendQueryParameter(KEY_INSTALL_DATE, installDate)
            .build()
            .toString()

        val eventAnalyics = CustomAnalyticsEvent.Event
            .newEvent("getSpectrum_from_worker")
        Analytics.logEvent(eventAnalyics)

        // The callback receives the install date, the continuation, this worker and the hashed
        // input, so the work outcome depends on it resuming the continuation.
        NetworkClient.get(url, TypeTagCallback(installDate, it, this, md5String))


    }

    companion object {
        private const val KEY_PRODUCT_ID = "product_id"
        private const val KEY_PRODUCT = "product"
        private const val KEY_SUN = "sun"
        private const val KEY_SPECTRUM = "spectrum"
        private const val KEY_INSTALL_DATE = "install_date"
    }
}

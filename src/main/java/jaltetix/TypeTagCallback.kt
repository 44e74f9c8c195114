/*
 * Finishes the suspended type-tag worker from an OkHttp callback, resuming its continuation once
 * on each path. A network error gives retry, and an unsuccessful or unreadable answer gives
 * failure. A parsed answer has its non-null fields written to the app's preference store and a
 * success event logged before the worker gets success.
 */
package jaltetix

import androidx.work.ListenableWorker
import ch.android.launcher.model.TypeTagInfo
import ch.android.launcher.worker.YahooTypeTagWorker
import com.google.gson.Gson
import com.welrovan.android.model.CustomAnalyticsEvent
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Answer of the type-tag request of [YahooTypeTagWorker]: stores the search URL, type tags and
 * experiment values the endpoint returns (under the keys the search and hot-words code read) and
 * resumes the worker with its result.
 */
class TypeTagCallback(
    private val installDate: String,
    private val continuation: Continuation<ListenableWorker.Result>,
    private val worker: YahooTypeTagWorker,
    private val spectrum: HashedValue
) : Callback {
    override fun onFailure(call: Call, e: IOException) = continuation.resume(ListenableWorker.Result.retry())

    override fun onResponse(call: Call, response: Response) {
        // use closes the response even if reading or parsing throws, and any such exception, such
        // as malformed JSON, yields null.
        val info = try {
            response.use { if (it.isSuccessful) Gson().fromJson(it.body?.string(), TypeTagInfo::class.java) else null }
        } catch (e: Exception) {
            null
        }
        // Returning here means nothing is stored and the continuation is not resumed a second
        // time.
        if (info == null) return continuation.resume(ListenableWorker.Result.failure())
        val store = AppPreferences.getInstance(worker.applicationContext).store
        // Each field is written only when present, so a partial answer keeps the earlier stored
        // values for the fields it lacks.
        info.searchUrl?.let { store.putString("yahoo_search_base_url_pref", it) }
        info.typeTag?.let { store.putString("partner_type_tag", it) }
        info.hotWordTypeTag?.let { store.putString("hotwords_typetag", it) }
        info.abExp6?.let { store.putString("ABExp6", it) }
        info.ExpID?.let { store.putString("ExpID", it) }
        Analytics.logEvent(
            CustomAnalyticsEvent.Event.newEvent("getSpectrum_API_SUCCESS")
                .addProperty("strvalue", info.searchUrl).addProperty("strvalue2", info.searchProvider)
                .addProperty("spectrum", spectrum.hash).addProperty("install_date", installDate)
        )
        continuation.resume(ListenableWorker.Result.success())
    }
}

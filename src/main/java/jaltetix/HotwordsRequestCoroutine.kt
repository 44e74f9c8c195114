/*
 * Requests hotwords and reports the outcome through a caller-supplied continuation rather than a
 * return value. A type tag from stored preferences, or from remote config when none is stored, is
 * written into the request's app config. The API call then runs on the IO dispatcher, and its flow
 * is collected by a HotwordsResultCollector given the same tag and continuation. Any exception
 * resumes the continuation with a failure.
 */
package jaltetix

import com.lorrovia.app.android.hotwords.domain.models.ClientRequest
import com.squareup.moshi.JsonDataException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun HotwordClient.requestHotwords(
    request: ClientRequest,
    continuation: Continuation<Result<HotwordResult?>>
) {
    coroutineScope<Unit> {
        val context = getContext()
        // When no store instance is returned, sp stays null, so the tag falls back to remote
        // config below.
        val sp = PreferenceStore2.getInstance(context)?.getPreferences()
        val initTypeTag = sp?.getString("hotwords_typetag", null)
        // Fall back to the remotely configured default when no type tag is stored
        val typeTag =
            if (initTypeTag.isNullOrEmpty()) RemoteConfig.getString("hotwords_default_typetag") else initTypeTag
        // This is set before the call, so the request carries the same tag the collector is given.
        request.getAppConfig().typeTag = typeTag
        try {
            val flow = withContext(Dispatchers.IO) {
                HotwordApi.getInstance().generate(request)
            }
            // withContext covers only the generate call; collect is called back in the caller's
            // context.
            flow.collect(HotwordsResultCollector(typeTag, continuation))
        } catch (e: Exception) {
            if (e is HttpException) {
                e.response()?.errorBody().toString()
                e.localizedMessage
                e.response()?.code()
            } else if (e is SocketTimeoutException) {
                e.localizedMessage
            } else if (e is UnknownHostException) {
                e.localizedMessage
            } else if (e is IOException) {
                e.localizedMessage
            } else if (e is JsonDataException) {
                e.localizedMessage
            } else {
                e.localizedMessage
            }
            // The failure goes on to the request's failure handler (ArrayCreator: the kept words or the error).
            continuation.resume(Result.failure(e))
        }
    }
}

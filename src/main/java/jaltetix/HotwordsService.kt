package jaltetix

import android.content.Context
import com.lorrovia.app.android.hotwords.domain.models.ClientRequest
import com.welrovan.android.model.PopularWord
import org.json.JSONArray
import java.net.URLEncoder

/**
 * Sends a hot-words request: the request's placement with the count its config's first placement asks for,
 * to the search API (`GET hotwords?placement=&count=`); answers the hot words, or the failure, as a [Result].
 */
class HotwordsService(private val context: Context) : AsyncResultLauncher() {
    override suspend fun execute(obj: Any?): Any = runCatching {
        val request = obj as ClientRequest
        val count = request.appConfig.placements.firstOrNull()?.plcmtcnt ?: 0
        val json = JSONArray(SearchApi.get(context, "hotwords?placement=${URLEncoder.encode(request.placementId, "UTF-8")}&count=$count"))
        (0 until json.length()).map { json.getJSONObject(it) }
            .map { PopularWord(it.getString("keyword"), it.optString("redirectUrl").ifEmpty { null }, request.appConfig.typeTag) }
    }
}

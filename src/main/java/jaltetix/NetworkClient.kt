package jaltetix

import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request

/** One shared HTTP client for plain GET requests answered on [Callback]. */
object NetworkClient {
    val client by lazy { OkHttpClient() }

    fun get(url: String, callback: Callback) = client.newCall(Request.Builder().url(url).build()).enqueue(callback)
}

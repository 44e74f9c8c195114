package jaltetix

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** Hands a fetched response to a [ValueCallback]: a 403 as "forbidden", another failure with its message, no body as an error. */
class ValueCallbackAdapter(private val callback: ValueCallback) : Callback {
    override fun onFailure(call: Call, e: IOException) = callback.onError(Throwable(e.message, e.cause))

    override fun onResponse(call: Call, response: Response) = when {
        !response.isSuccessful -> response.use { callback.onError(Throwable(if (it.code == 403) "forbidden" else it.message)) }
        response.body == null -> response.use { callback.onError(Throwable("null response body")) }
        else -> callback.onSuccess(response)
    }
}

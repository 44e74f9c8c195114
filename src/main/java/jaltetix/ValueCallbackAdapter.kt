package jaltetix

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** Hands a fetched response to a [ValueCallback]: a 403 as "forbidden", another failure with its message, no body as an error. */
class ValueCallbackAdapter(private val callback: ValueCallback) : Callback {
    override fun onFailure(call: Call, e: IOException) = callback.onError(Throwable(e.message, e.cause))

    override fun onResponse(call: Call, response: Response) = when {
        !response.isSuccessful -> callback.onError(Throwable(if (response.code == 403) "forbidden" else response.message))
        response.body == null -> callback.onError(Throwable("null response body"))
        else -> callback.onSuccess(response)
    }
}

package jaltetix

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.lorrovia.app.android.hotwords.data.models.HotwordRequest
import com.lorrovia.app.android.hotwords.data.models.HotwordResponse
import com.lorrovia.app.android.hotwords.domain.models.ClientRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy

/** A POST call to the path, relative to the service's base address. */
@Retention(AnnotationRetention.RUNTIME) @Target(AnnotationTarget.FUNCTION)
annotation class PostRequest(val value: String)

/** A GET call to the path (none: the [RuntimeMarker] argument is the address). */
@Retention(AnnotationRetention.RUNTIME) @Target(AnnotationTarget.FUNCTION)
annotation class GetRequest(val value: String = "")

/** The call's headers, each `Name: value`. */
@Retention(AnnotationRetention.RUNTIME) @Target(AnnotationTarget.FUNCTION)
annotation class HeaderValues(val value: Array<String>)

/** The argument sent as the call's JSON body. */
@Retention(AnnotationRetention.RUNTIME) @Target(AnnotationTarget.VALUE_PARAMETER)
annotation class BodyParam

/** A non-2xx answer to an [ApiCall]. */
class HttpException(private val response: ErrorResponse) : IOException("HTTP ${response.code()}") {
    fun response(): ErrorResponse? = response
}

/** The status and body of a non-2xx answer. */
class ErrorResponse(private val code: Int, private val errorBody: String?) {
    fun code(): Int = code
    fun errorBody(): String? = errorBody
}

/** An answer that is not the JSON the call expects. */
class JsonDataException(message: String?) : RuntimeException(message)

/** One call of a service interface made by [create]: [execute] sends it and answers the parsed body. */
class ApiCall<T>(private val method: Method, private val args: Array<out Any?>, private val baseUrl: String) {
    fun execute(): T {
        val post = method.getAnnotation(PostRequest::class.java)
        var url = baseUrl + (post?.value ?: method.getAnnotation(GetRequest::class.java)?.value.orEmpty())
        var body = ByteArray(0).toRequestBody()
        method.parameterAnnotations.forEachIndexed { i, marks ->
            if (marks.any { it is RuntimeMarker }) url = args[i] as String
            if (marks.any { it is BodyParam }) body = gson.toJson(args[i]).toRequestBody("application/json".toMediaType())
        }
        val request = Request.Builder().url(url)
        method.getAnnotation(HeaderValues::class.java)?.value?.forEach {
            request.header(it.substringBefore(":").trim(), it.substringAfter(":").trim())
        }
        if (post != null) request.post(body)
        client.newCall(request.build()).execute().use { response ->
            val text = response.body?.string()
            if (!response.isSuccessful) throw HttpException(ErrorResponse(response.code, text))
            val type = (method.genericReturnType as ParameterizedType).actualTypeArguments[0] as Class<*>
            @Suppress("UNCHECKED_CAST")
            return (if (type == String::class.java) text else try {
                gson.fromJson(text, type) ?: throw JsonDataException("empty answer")
            } catch (e: JsonSyntaxException) {
                throw JsonDataException(e.message)
            }) as T
        }
    }

    companion object {
        private val client by lazy { OkHttpClient() }
        private val gson = Gson()

        /** [api]'s calls against [baseUrl], each an [ApiCall] made from the method's annotations. */
        @Suppress("UNCHECKED_CAST")
        fun <S> create(api: Class<S>, baseUrl: String): S =
            Proxy.newProxyInstance(api.classLoader, arrayOf(api)) { _, method, args -> ApiCall<Any?>(method, args ?: arrayOf(), baseUrl) } as S
    }
}

/** The hot words for [request]: its placement, the count its config's first placement asks for, its type tag. */
fun HotwordApi.generate(request: ClientRequest): Flow<HotwordResponse> = flow {
    val config = request.getAppConfig()
    emit(fetchHotwords(HotwordRequest(request.placementId, config.placements.firstOrNull()?.plcmtcnt ?: 0, config.typeTag)).execute())
}

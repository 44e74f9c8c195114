package jaltetix

import ch.android.launcher.LawnchairApp
import com.android.launcher3.R
import com.lorrovia.app.android.hotwords.data.models.HotwordRequest
import com.lorrovia.app.android.hotwords.data.models.HotwordResponse
import com.lorrovia.app.android.hotwords.domain.models.ClientRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface HotwordApi {

    /**
     * Relative path, added to the service's base address.
     */
    @POST("nb/app")
    @Headers(value = ["Content-Type: application/json", "Accept: application/json"])
    fun fetchHotwords(@Body hotwordRequest: HotwordRequest): Call<HotwordResponse>

    /**
     * No fixed path; the url argument gives the address for each call.
     */
    @GET
    @Headers(value = ["Content-Type: application/json"])
    fun fetchUrl(@Url url: String): Call<String>

    companion object {
        private val service by lazy {
            Retrofit.Builder().baseUrl(LawnchairApp.instance.getString(R.string.search_api_base_url))
                .addConverterFactory(MoshiConverterFactory.create(JsonHolder.getGson())).build().create(HotwordApi::class.java)
        }

        /** The service against the search API host (the setting `search_api_base_url`). */
        fun getInstance(): HotwordApi = service
    }
}

/**
 * The hot words for [request]: the body [HotwordRequestContinuation] builds from the request's config, sent through
 * this service on the IO dispatcher.
 */
fun HotwordApi.generate(request: ClientRequest): Flow<HotwordResponse> = flow {
    val client = HotwordClientImpl(LawnchairApp.instance)
    emit(coroutineScope {
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> HotwordRequestContinuation(c, client, request).invoke(this, c as Continuation<Unit>) }
    } as HotwordResponse)
}.flowOn(Dispatchers.IO)

/** Posts [hotwordRequest] (`nb/app`) and gives the answer; an answer other than 2xx throws [HttpException]. */
fun HotwordApi.send(hotwordRequest: HotwordRequest): HotwordResponse {
    val response = fetchHotwords(hotwordRequest).execute()
    return response.body() ?: throw HttpException(response)
}

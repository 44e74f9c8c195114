package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.GeoData

/** [CachedFetchCoroutine]'s call: [fetchCachedGeoData]. */
class CachedGeoDataFetch(private val request: QueryParam, private val source: DelegateWrapper, completion: kotlin.coroutines.Continuation<*>?) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? = fetchCachedGeoData(request, source)
}

/**
 * Loads the current geo data, bypassing the HTTP cache when a refresh is requested and
 * otherwise allowing cached responses.
 */
suspend inline fun fetchCachedGeoData(
    queryParam: QueryParam,
    wrapper: DelegateWrapper
): GeoData {
    val service = wrapper.delegate
    return if (queryParam.refresh) {
        // no-cache forces revalidation with the server instead of a stored response.
        service.getCurrentGeoCode("no-cache")
    } else {
        // Accepts responses up to 30 minutes old, or stale by up to 24 hours.
        service.getCurrentGeoCode("public, max-age=1800, max-stale=86400")
    }
}

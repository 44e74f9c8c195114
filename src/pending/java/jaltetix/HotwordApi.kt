package jaltetix

import com.lorrovia.app.android.hotwords.data.models.HotwordRequest
import com.lorrovia.app.android.hotwords.data.models.HotwordResponse

interface HotwordApi {

    /**
     * Relative path, added to the service's base address.
     */
    @PostRequest("nb/app")
    @HeaderValues(value = ["Content-Type: application/json", "Accept: application/json"])
    fun fetchHotwords(@BodyParam hotwordRequest: HotwordRequest): ApiCall<HotwordResponse>

    /**
     * No fixed path; the url argument gives the address for each call.
     */
    @GetRequest
    @HeaderValues(value = ["Content-Type: application/json"])
    fun fetchUrl(@RuntimeMarker url: String): ApiCall<String>
}

package jaltetix

import ch.android.launcher.LawnchairApp
import com.android.launcher3.R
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

    companion object {
        private val service by lazy {
            ApiCall.create(HotwordApi::class.java, LawnchairApp.instance.getString(R.string.search_api_base_url))
        }

        /** The service against the search API host (the setting `search_api_base_url`). */
        fun getInstance(): HotwordApi = service
    }
}

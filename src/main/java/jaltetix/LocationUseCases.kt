package jaltetix

import com.welrovan.android.radarhome.domain.models.LastLocation
import com.welrovan.android.radarhome.domain.models.LocationSearchResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Runs [block] on [dispatcher] and answers its value (LocationRepository's database calls). */
suspend fun <T> runIOTask(block: suspend () -> T, dispatcher: CoroutineDispatcher): T = withContext(dispatcher) { block() }

/**
 * The location search's suggestions (written from LocationSearchViewModel2/3, which call it with the
 * typed text): the location API's GetLocationSuggestions, the text sent as the searchStr query parameter
 * (the name the answer echoes back in LocationSearchData).
 */
class LocationSuggestionsUseCase(private val api: LocationApi) {
    suspend operator fun invoke(query: String): LocationSearchResponse =
        api.getLocationSuggestions(mapOf("searchStr" to query))

    companion object {
        /** The location API at the "geo_base_url" setting (the cloud-functions host it shares with the geo API). */
        fun create() = LocationSuggestionsUseCase(
            Retrofit.Builder().baseUrl(PreferenceStore.getString("geo_base_url", null) ?: "https://functions-host.example/")
                .addConverterFactory(MoshiConverterFactory.create(RegistryHolder.getInstance()))
                .build().create(LocationApi::class.java))
    }
}

/**
 * The app's own location, the place the radar home shows (written from LocationSearchViewModel3's
 * getAppLocationUseCase): the last_location setting its saveAppLocationUseCase writes, null when unset.
 */
class GetAppLocationUseCase(val dataStorage: LocationService) {
    fun execute(params: Any?): LastLocation? = RadarMainView.savedLocation()
}

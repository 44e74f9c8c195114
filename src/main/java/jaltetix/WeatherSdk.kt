package jaltetix

import android.app.Application
import kotlinx.coroutines.Dispatchers
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Builds the weather screen's module: its view model on the weather and geo APIs at the given base URL. */
object WeatherSdk {
    /** The host app's hooks (analytics, clicks); none is set in this app. */
    @JvmStatic
    var communicator: SdkCommunicator? = null

    /** The survey point a survey fragment shows (BitmapLoader's survey cases). */
    @JvmStatic
    fun surveyPointOf(fragment: BaseColorSchemeAdapter<*>): SurveyPoint = fragment.surveyPoint()

    /** Null without a base URL. */
    @JvmStatic
    fun buildWeatherHomeModule(
        application: Application,
        appCode: String,
        authToken: String,
        baseUrlK: String,
        baseUrlJava: String,
    ): WeatherHomeModule? {
        if (baseUrlK.isBlank()) return null
        val retrofit = Retrofit.Builder().baseUrl(baseUrlK).addConverterFactory(MoshiConverterFactory.create()).build()
        val weather = WeatherSource(retrofit.create(WeatherApi::class.java))
        val geo = GeoSource(retrofit.create(GeoCodeService::class.java))
        val location = LastLocationSource.current ?: LastLocationSource()
        val cache = AddToCacheUseCase()
        return WeatherHomeModule(ValueProvider {
            WeatherViewModel(
                weather, weather, weather, weather, weather, location, geo, geo, location,
                application, Dispatchers.IO, cache, cache
            )
        })
    }
}

/** What the weather screen gets from [WeatherSdk]: the provider of its view model. */
class WeatherHomeModule(val hiltEntryPoint: ValueProvider)

/** The host app's side of the weather screen. */
interface SdkCommunicator {
    fun trackingEvent(event: String, widgetId: Int)
}

typealias ViewModelProviderMap = Map<Class<*>, ValueProvider>

package jaltetix

import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.AlarmClock
import com.welrovan.android.model.CustomAnalyticsEvent
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Builds the weather screen's module: its view model on the weather and geo APIs at the given base URL. */
object WeatherSdk {
    /** Debug builds log the bodies of the SDK's HTTP clients ([HttpServiceProvider]); off here. */
    const val DEBUG = false

    /** The host app's hooks (analytics, clicks): the launcher sets [LauncherSdkCommunicator] at start. */
    @JvmField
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
        val weather = WeatherRemoteSource(retrofit.create(WeatherApi::class.java))
        val geoService = retrofit.create(GeoCodeService::class.java)
        return WeatherHomeModule(ValueProvider {
            WeatherViewModel(
                WeatherQueryHandler(weather), GetHourlyForecastUseCase(weather), WeatherQueryUseCase(weather),
                WeatherQueryFlow(weather), WeatherFetcher(weather), PipelineStep(NoOpListener()),
                FlowMapper(DelegateWrapper(geoService)), ReverseGeocodeTask(GeocodingRepository(application)), LastLocationCollector2(NoOpListener()),
                application, CoroutineDispatcherProvider2(), ListMapper(weather), AddToCacheUseCase()
            )
        })
    }
}

/** What the weather screen gets from [WeatherSdk]: the provider of its view model. */
class WeatherHomeModule(val hiltEntryPoint: ValueProvider)

/** The host app's side of the weather screen and the clock widget. */
interface SdkCommunicator {
    fun trackingEvent(event: String, widgetId: Int)

    fun logEvent(event: String, value: String? = null)

    /** Opens the host's clock for the widget's time tap; false when it can't. */
    fun handleTimeClick(context: Context, appScheme: String): Boolean

    /** Shows the weather in the host itself; false leaves the widget's weather tap to the weather screen. */
    fun handleWeatherClick(context: Context, appScheme: String): Boolean
}

/** The launcher's side (the host that hands it in at start): its analytics, and the clock app for the time tap. */
object LauncherSdkCommunicator : SdkCommunicator {
    override fun trackingEvent(event: String, widgetId: Int) = logEvent(event, widgetId.toString())

    override fun logEvent(event: String, value: String?) =
        AnalyticsLogger.logEvent(CustomAnalyticsEvent.Event.newEvent(event).addProperty("value", value))

    override fun handleTimeClick(context: Context, appScheme: String) = runCatching {
        context.startActivity(Intent(AlarmClock.ACTION_SHOW_ALARMS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }.isSuccess

    override fun handleWeatherClick(context: Context, appScheme: String) = false
}

typealias ViewModelProviderMap = Map<Class<*>, ValueProvider>

package jaltetix

import android.content.Context

/**
 * The radar screens' component (what the generated Dagger component handed out), written by hand:
 * the view-model factory over the radar app component.
 */
class SettingsComponent(val appComponent: RadarAppComponent) {
    val factory by lazy {
        DaggerViewModelFactory(mapOf(
            AlertListViewModel::class.java to ValueProvider { AlertListViewModel(GlobalAlertStore(appComponent.database)) },
            // The radar home's other screens (welcome, location search, widget gallery).
            WelcomeViewModel::class.java to ValueProvider { WelcomeViewModel(appComponent.application, CoroutineDispatcherProvider()) },
            LocationViewModel::class.java to ValueProvider { LocationViewModel(appComponent.application) },
            LocationSearchViewModel::class.java to ValueProvider { LocationSearchViewModel(appComponent.application, CoroutineDispatcherProvider()) },
            LocationSearchViewModel3::class.java to ValueProvider { locationSearchViewModel() },
            // The radar home's tabs (RadarHomeFragment, ForecastFragment, HourlyForecastFragment, the radar layers).
            RadarHomeViewModel::class.java to ValueProvider {
                RadarHomeViewModel(appComponent.application, CoroutineDispatcherProvider(), GlobalAlertFlowUseCase(appComponent.application))
            },
            RadarWeatherViewModel::class.java to ValueProvider { radarWeatherViewModel() },
            HourlyForecastViewModel::class.java to ValueProvider {
                HourlyForecastViewModel(appComponent.application, HourlyForecastUseCase(weatherRepository()), TimezoneInfoUseCase(weatherRepository()), CoroutineDispatcherProvider())
            },
            DailyForecastViewModel::class.java to ValueProvider {
                DailyForecastViewModel(appComponent.application, HourlyForecastUseCase(weatherRepository()), TimezoneInfoUseCase(weatherRepository()),
                    WeatherQueryUseCase2(weatherRepository()), CoroutineDispatcherProvider())
            },
            RadarViewModel::class.java to ValueProvider {
                // One radar source for both use cases (RepositoryProvider's cases 11 and 12).
                val radarLayerSource = RadarLayerRemoteSource(RadarLayerApi.create())
                RadarViewModel(appComponent.application, GetPastFutureFrameUseCase(radarLayerSource), GetRadarLayersUseCase(radarLayerSource),
                    TimezoneInfoUseCase(weatherRepository()), CoroutineDispatcherProvider())
            },
            TimezoneViewModel::class.java to ValueProvider { TimezoneViewModel(appComponent.application) },
            // The forecast tab's weather screen model (ForecastFragment), as the daily tab builds it (ForecastFactoryProducer).
            WeatherViewModel::class.java to ValueProvider {
                WeatherSdk.buildWeatherHomeModule(appComponent.application, "", "",
                    PreferenceStore.getString("weather_base_url", null) ?: ForecastFactoryProducer.DEFAULT_BASE_URL, "")!!.hiltEntryPoint.get()
            }))
    }

    fun viewModelFactory() = factory

    fun daggerViewModelFactory() = factory

    fun getViewModelFactory() = factory

    fun appPreferences(): AppPreferences = AppPreferences.getInstance(appComponent.application)

    private fun weatherRepository() = AppComponents.from(appComponent.application).weatherRepositoryProvider.get() as WeatherRepository

    private fun radarWeatherViewModel(): RadarWeatherViewModel {
        val repository = weatherRepository()
        return RadarWeatherViewModel(TimezoneInfoUseCase(repository), GetAppLocationUseCase(appComponent.lastLocationRepository.get()),
            DelegatingSuspendFunction(LocationRepository(appComponent.database, CoroutineDispatcherProvider())), repository,
            GlobalAlertFlowUseCase(appComponent.application), appComponent.application, CoroutineDispatcherProvider())
    }

    /** Sets up the component's providers (what Dagger's initialize did): the view-model factory. */
    fun initialize() {
        factory
    }

    private fun locationSearchViewModel(): LocationSearchViewModel3 {
        val repository = LocationRepository(appComponent.database, CoroutineDispatcherProvider())
        val locationService = appComponent.lastLocationRepository.get()
        return LocationSearchViewModel3(DelegatingSuspendFunction(repository), PopularLocationsSource(repository),
            LocationSuggestionsUseCase.create(), GetLocationByKeyAndAddressUseCase(repository), SaveLocationUseCase(repository),
            SearchLocationUseCase(repository), GetAppLocationUseCase(locationService), LastLocationSaver(locationService))
    }
}

/** Builds a [SettingsComponent] on the app component. */
class ComponentBuilder {
    var appComponent: RadarAppComponent? = null

    /** The hourly tab's name for [appComponent]. */
    var appModule: RadarAppComponent?
        get() = appComponent
        set(value) {
            appComponent = value
        }

    fun component(component: RadarAppComponent?) = apply { appComponent = component }

    fun build() = SettingsComponent(appComponent!!)
}

/** The component the alert screen builds once and shares. */
var settingsInstance: SettingsComponent? = null

/** The component the alert list builds once and shares. */
var alertListComponent: SettingsComponent? = null

fun createAppComponent(context: Context): RadarAppComponent? = buildAppComponent(context)

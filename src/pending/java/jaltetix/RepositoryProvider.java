/*
 * Resolves one dependency from an AppComponent, chosen by index, so a single class serves as many
 * providers. Indexes 0 to 8 and 18, and any index outside 0 to 19, return the instance from the
 * matching container provider after checking it with NullUtils.checkProvided. Indexes 9 to 17 and
 * 19 fetch a repository or source and wrap it in a new use case or flow object on every call,
 * after checking each argument with Intrinsics.checkNotNullParameter. Several indexes read the
 * same container provider and differ only in the wrapper they build.
 */
package jaltetix;

import android.app.Application;

public final class RepositoryProvider implements Provider3 {
    public final AppComponent container;
    public final int index;

    public RepositoryProvider(AppComponent appComponent, int index) {
        this.index = index;
        this.container = appComponent;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                // Pass-through cases return whatever the container's provider gives, so any
                // sharing of the instance is decided there.
                LastLocationCollector lastLocationCollector = (LastLocationCollector) this.container.lastLocationCollectorProvider.get();
                NullUtils.checkProvided(lastLocationCollector);
                return lastLocationCollector;
            case 1:
                SuspendAdapter suspendAdapter = (SuspendAdapter) this.container.suspendAdapterProvider.get();
                NullUtils.checkProvided(suspendAdapter);
                return suspendAdapter;
            case 2:
                LocationRepository locationRepository = (LocationRepository) this.container.locationRepositoryProvider.get();
                NullUtils.checkProvided(locationRepository);
                return locationRepository;
            case 3:
                GlobalAlertStore globalAlertStore = (GlobalAlertStore) this.container.globalAlertStoreProvider.get();
                NullUtils.checkProvided(globalAlertStore);
                return globalAlertStore;
            case 4:
                WeatherDataSource weatherDataSource = (WeatherDataSource) this.container.weatherDataSourceProvider.get();
                NullUtils.checkProvided(weatherDataSource);
                return weatherDataSource;
            case 5:
                Application application = (Application) this.container.applicationProvider.get();
                NullUtils.checkProvided(application);
                return application;
            case 6:
                CoroutineDispatcherProvider coroutineDispatcherProvider = (CoroutineDispatcherProvider) this.container.dispatcherProvider.get();
                NullUtils.checkProvided(coroutineDispatcherProvider);
                return coroutineDispatcherProvider;
            case 7:
                SettingsRepository settingsRepository = (SettingsRepository) this.container.settingsRepositoryProvider.get();
                NullUtils.checkProvided(settingsRepository);
                return settingsRepository;
            case 8:
                AlertPagerFlow alertPagerFlow = (AlertPagerFlow) this.container.alertPagerFlowProvider.get();
                NullUtils.checkProvided(alertPagerFlow);
                return alertPagerFlow;
            case 9:
                SavedLocationRepository savedLocationRepository = (SavedLocationRepository) this.container.savedLocationRepositoryProvider.get();
                // Touches appModule only so that a null module fails here with
                // NullPointerException; nothing else reads it.
                this.container.appModule.getClass();
                // The name given here labels the argument in the failure message if the repository
                // is null.
                Intrinsics.checkNotNullParameter(savedLocationRepository, "repository");
                // Each get at index 9 builds a new SaveAppLocationUseCase around the
                // saved-location repository that index 17 also uses.
                return new SaveAppLocationUseCase(savedLocationRepository);
            case 10:
                LocationRepository functionLocationRepository = (LocationRepository) this.container.locationRepositoryProvider.get();
                this.container.appModule.getClass();
                Intrinsics.checkNotNullParameter(functionLocationRepository, "repository");
                // Uses the same location repository that index 2 returns unwrapped.
                return new DelegatingSuspendFunction(functionLocationRepository);
            case 11:
                RadarLayerRemoteSource radarLayerRemoteSource = (RadarLayerRemoteSource) this.container.radarLayerRemoteSourceProvider.get();
                this.container.appModule.getClass();
                Intrinsics.checkNotNullParameter(radarLayerRemoteSource, "repository");
                // Indexes 11 and 12 read the same radar source and differ only in the use case
                // built around it.
                return new GetRadarLayersUseCase(radarLayerRemoteSource);
            case 12:
                RadarLayerRemoteSource frameRemoteSource = (RadarLayerRemoteSource) this.container.radarLayerRemoteSourceProvider.get();
                this.container.appModule.getClass();
                Intrinsics.checkNotNullParameter(frameRemoteSource, "repository");
                return new GetPastFutureFrameUseCase(frameRemoteSource);
            case 13:
                WeatherDataSource repositoryDataSource = (WeatherDataSource) this.container.weatherDataSourceProvider.get();
                this.container.appModule.getClass();
                Intrinsics.checkNotNullParameter(repositoryDataSource, "repository");
                // Wraps the same data source that index 4 returns unwrapped.
                return new WeatherRepository(repositoryDataSource);
            case 14:
                WeatherDataSource suggestionDataSource = (WeatherDataSource) this.container.weatherDataSourceProvider.get();
                CloudflareRepository cloudflareRepository = (CloudflareRepository) this.container.cloudflareRepositoryProvider.get();
                this.container.appModule.getClass();
                // Checked in order, so a null weather source is reported before a null Cloudflare
                // repository.
                Intrinsics.checkNotNullParameter(suggestionDataSource, "weatherRepository");
                Intrinsics.checkNotNullParameter(cloudflareRepository, "cloudflareRepository");
                return new LocationSuggestionsUseCase(suggestionDataSource, cloudflareRepository);
            case 15:
                EventMarker eventMarker = (EventMarker) this.container.eventMarkerProvider.get();
                this.container.appModule.getClass();
                Intrinsics.checkNotNullParameter(eventMarker, "repository");
                // Indexes 15 and 16 both wrap the event marker, one in a PagedFlowFactory and one
                // in an EventFlow.
                return new PagedFlowFactory(eventMarker);
            case 16:
                EventMarker flowEventMarker = (EventMarker) this.container.eventMarkerProvider.get();
                this.container.appModule.getClass();
                Intrinsics.checkNotNullParameter(flowEventMarker, "repository");
                return new EventFlow(flowEventMarker);
            case 17:
                SavedLocationRepository alertLocationRepository = (SavedLocationRepository) this.container.savedLocationRepositoryProvider.get();
                this.container.appModule.getClass();
                Intrinsics.checkNotNullParameter(alertLocationRepository, "repository");
                return new AlertFlow(alertLocationRepository);
            case 18:
                AppConfigProvider appConfigProvider = (AppConfigProvider) this.container.appConfigProviderProvider.get();
                NullUtils.checkProvided(appConfigProvider);
                return appConfigProvider;
            case 19:
                WeatherDataSource timezoneDataSource = (WeatherDataSource) this.container.weatherDataSourceProvider.get();
                this.container.appModule.getClass();
                Intrinsics.checkNotNullParameter(timezoneDataSource, "repository");
                // Index 19 is the fourth case built from the weather data source, after 4, 13 and
                // 14.
                return new TimezoneInfoUseCase(timezoneDataSource);
            default:
                // Reached for any index not handled above, e.g. 20 or -1, which all return the
                // LocationSource.
                LocationSource locationSource = (LocationSource) this.container.locationSourceProvider.get();
                NullUtils.checkProvided(locationSource);
                return locationSource;
        }
    }
}

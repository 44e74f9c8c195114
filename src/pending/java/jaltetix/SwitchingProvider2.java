/*
 * Builds one of thirteen dependencies from a single source provider, chosen by selector. On each
 * get call the source is asked for its value and a new object is built, so nothing is cached. The
 * cast in each branch must match the source's value type, or get fails with ClassCastException.
 */
package jaltetix;

import android.app.Application;

public final class SwitchingProvider2 implements Provider3 {
    /**
     * Values 0 to 12 each pick a constructed type. For example, 4 gives PopularLocationsSource
     * from a LocationRepository source, while 9 and 10 both take an Application.
     */
    public final int selector;
    public final ValueProvider source;

    public SwitchingProvider2(ValueProvider _source, int _selector) {
        this.selector = _selector;
        this.source = _source;
    }

    // Each selector wraps the source's value in a different dependency; unknown selectors pass it through.
    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return new AlertQueryFunction((RepositoryHolder) this.source.get());
            case 1:
                return new ForecastUseCase((RepositoryHolder) this.source.get());
            case 2:
                return new WeatherRepository((WeatherDataSource) this.source.get());
            case 3:
                return new GetLocationByKeyAndAddressUseCase((LocationRepository) this.source.get());
            case 4:
                return new PopularLocationsSource((LocationRepository) this.source.get());
            case 5:
                return new SearchLocationInteractor((LocationRepository) this.source.get());
            case 6:
                return new SearchLocationUseCase((LocationRepository) this.source.get());
            case 7:
                return new WeatherQueryUseCase2((RepositoryHolder) this.source.get());
            case 8:
                return new WeatherQueryUseCase3((RepositoryHolder) this.source.get());
            case 9:
                return new LocationRequestHolder((Application) this.source.get());
            case 10:
                return new AppContextProvider((Application) this.source.get());
            case 11:
                return new TempUnitViewModel((CoroutineDispatcherProvider) this.source.get());
            case 12:
                return new NewsTabViewModel((NewsRepository) this.source.get());
            default:
                return this.source.get();
        }
    }
}

/*
 * A dependency provider that builds one of ten use-case types, chosen by moduleId. Each type is
 * built around the value that the wrapped provider returns on that call, so every get returns a
 * new object.
 */
package jaltetix;

public final class UseCaseProvider implements DependencyProvider {
    public final int moduleId;
    public final AppModule module;
    public final ValueProvider provider;

    public UseCaseProvider(AppModule module, DependencyProvider provider, int moduleId) {
        this.moduleId = moduleId;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int idx = this.moduleId;
        ValueProvider valueProvider = this.provider;
        // Ids 0 to 8 each pick a fixed class, and every other id, negatives included, builds a
        // WeatherInfoInteractor. For example, id 4 builds a ForecastInteractor from a
        // ForecastRepository. The provider's value is cast, so a value of the wrong type fails
        // with ClassCastException.
        switch (idx) {
            case 0:
                return new AlertsInteractor((AlertsRepository) valueProvider.get());
            case 1:
                return new RadarInteractor((RadarRepository) valueProvider.get());
            case 2:
                return new AlertsReader((AlertsRepository) valueProvider.get());
            case 3:
                return new AlertsObserver((AlertsRepository) valueProvider.get());
            case 4:
                return new ForecastInteractor((ForecastRepository) valueProvider.get());
            case 5:
                return new LocalDbInteractor((LocalDbRepository) valueProvider.get());
            case 6:
                return new AppLocationInteractor((AppLocationRepository) valueProvider.get());
            case 7:
                return new AlertsUpdater((AlertsRepository) valueProvider.get());
            case 8:
                return new AlertsCleaner((AlertsRepository) valueProvider.get());
            default:
                return new WeatherInfoInteractor((WeatherInfoRepository) valueProvider.get());
        }
    }
}

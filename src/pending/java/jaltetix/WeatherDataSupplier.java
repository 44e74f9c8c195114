/*
 * Provides one of three dependencies of the weather provider, chosen by index. Index 0 gives the
 * first, 1 the second, and any other value the third.
 */
package jaltetix;

import ch.android.launcher.smartspace.OWMWeatherDataProvider;

public final class WeatherDataSupplier implements Producer {
    public final int index;
    public final OWMWeatherDataProvider provider;

    public WeatherDataSupplier(OWMWeatherDataProvider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        OWMWeatherDataProvider oWMWeatherDataProvider = this.provider;
        switch (i) {
            case 0:
                return OWMWeatherDataProvider.provideFirstDependency(oWMWeatherDataProvider);
            case 1:
                return OWMWeatherDataProvider.provideSecondDependency(oWMWeatherDataProvider);
            default:
                return OWMWeatherDataProvider.provideThirdDependency(oWMWeatherDataProvider);
        }
    }
}

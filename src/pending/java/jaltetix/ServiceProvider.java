/*
 * Builds one of two objects from seven value providers, chosen by index: 0 yields a
 * PerformanceMonitor, and any other value a RadarWeatherViewModel. Every get call asks all seven
 * providers for values, first through seventh, and constructs a new object from them.
 */
package jaltetix;

import android.app.Application;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class ServiceProvider implements Provider3 {
    public final int index;
    public final ValueProvider firstProvider;
    public final ValueProvider fourthProvider;
    public final ValueProvider secondProvider;
    public final ValueProvider sixthProvider;
    public final ValueProvider thirdProvider;
    public final ValueProvider fifthProvider;
    public final ValueProvider seventhProvider;

    /**
     * Providers map in argument order to first through seventh, and the index comes last.
     */
    public ServiceProvider(ValueProvider provider, ValueProvider provider2, ValueProvider provider3, ValueProvider provider4, ValueProvider provider5, ValueProvider provider6, ValueProvider provider7, int i) {
        this.index = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.seventhProvider = provider7;
    }

    @Override
    public final Object get() {
        // Only 0 is special: index 1, 7 or -1 all build the view model. Each provider's value is
        // cast to the type the chosen constructor needs, so a provider of the wrong type makes get
        // fail with ClassCastException.
        switch (this.index) {
            case 0:
                return new PerformanceMonitor((AppHandle) this.firstProvider.get(), (ValueSource) this.secondProvider.get(), (InstallationsService) this.thirdProvider.get(), (ValueSource) this.fourthProvider.get(), (RemoteConfigManager) this.fifthProvider.get(), (PerfConfig) this.sixthProvider.get(), (SessionManager) this.seventhProvider.get());
            default:
                return new RadarWeatherViewModel((TimezoneInfoUseCase) this.firstProvider.get(), (RadarSettingsStore) this.secondProvider.get(), (DelegatingSuspendFunction) this.thirdProvider.get(), (WeatherRepository) this.fourthProvider.get(), (RadarTileRepository) this.fifthProvider.get(), (Application) this.sixthProvider.get(), (CoroutineDispatcherProvider) this.seventhProvider.get());
        }
    }
}

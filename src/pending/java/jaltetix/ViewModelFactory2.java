/*
 * Provider that builds a new view model on every get call, using the application and two
 * dependencies fetched from its providers. Kind 0 builds a RadarHomeViewModel, and any other kind
 * builds an AqiViewModel. The three providers must supply the types cast for that kind, or get
 * fails with a ClassCastException.
 */
package jaltetix;

import android.app.Application;

public final class ViewModelFactory2 implements Provider3 {
    public final int kind;
    public final ValueProvider appProvider;
    public final ValueProvider secondProvider;
    public final ValueProvider thirdProvider;

    public ViewModelFactory2(Provider3 provider3, Provider3 provider32, RepositoryProvider repositoryProvider, int i) {
        this.kind = i;
        this.appProvider = provider3;
        this.secondProvider = provider32;
        this.thirdProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        ValueProvider valueProvider = this.thirdProvider;
        ValueProvider valueProvider2 = this.secondProvider;
        ValueProvider valueProvider3 = this.appProvider;
        switch (i) {
            case 0:
                // The three providers are called in constructor-argument order: application,
                // dispatcher provider, then repository.
                return new RadarHomeViewModel((Application) valueProvider3.get(), (CoroutineDispatcherProvider) valueProvider2.get(), (RadarHomeRepository) valueProvider.get());
            default:
                // The second and third providers give the weather query and timezone use cases
                // here.
                return new AqiViewModel((Application) valueProvider3.get(), (WeatherQueryUseCase3) valueProvider2.get(), (TimezoneInfoUseCase) valueProvider.get());
        }
    }
}

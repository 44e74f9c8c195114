/*
 * Builds a new LocationSearchViewModel3 on every get call from eight injected providers. Each
 * provider is asked again for its value on each call. Each result is cast to the constructor
 * parameter in the same position, so the argument order in get must match the view model's
 * parameter order.
 */
package jaltetix;

public final class CompositeProviderFactory implements Provider3 {
    public final ValueProvider firstProvider;
    public final ValueProvider secondProvider;
    public final ValueProvider thirdProvider;
    public final ValueProvider fourthProvider;
    public final ValueProvider fifthProvider;
    public final ValueProvider sixthProvider;
    public final ValueProvider seventhProvider;
    public final ValueProvider eighthProvider;

    /**
     * The fields are typed as ValueProvider only. A provider that yields the wrong type fails only
     * at its cast in get.
     */
    public CompositeProviderFactory(Provider3 first, SwitchingProvider2 second, LocationSuggestionsProvider third, SwitchingProvider2 fourth, SwitchingProvider2 fifth, SwitchingProvider2 sixth, Provider3 seventh, Provider3 eighth) {
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
        this.sixthProvider = sixth;
        this.seventhProvider = seventh;
        this.eighthProvider = eighth;
    }

    @Override
    public final Object get() {
        // The SwitchingProvider2 arguments can supply the 2nd, 4th, 5th and 6th values, for
        // example through selectors 4, 3, 5 and 6.
        return new LocationSearchViewModel3((DelegatingSuspendFunction) this.firstProvider.get(), (PopularLocationsSource) this.secondProvider.get(), (LocationSuggestionsUseCase) this.thirdProvider.get(), (GetLocationByKeyAndAddressUseCase) this.fourthProvider.get(), (SearchLocationInteractor) this.fifthProvider.get(), (SearchLocationUseCase) this.sixthProvider.get(), (LocationEventUseCase) this.seventhProvider.get(), (LastLocationSaver) this.eighthProvider.get());
    }
}

/*
 * Builds a WeatherViewModel from thirteen providers. The constructor stores each provider in a
 * field. Every get() call then asks each provider for its value, casts it to the type
 * WeatherViewModel needs and passes all thirteen values to a new view model. Nothing is cached
 * here, so each call gives a separate view model. Whether the dependencies are shared between
 * those view models depends on what each provider returns.
 */
package jaltetix;

import android.app.Application;

public final class DependencyProvider2 implements aR0 {
    public final bR0 weatherQueryFlowProvider;
    public final bR0 pipelineStepProvider;
    public final bR0 getHourlyForecastUseCaseProvider;
    public final bR0 addToCacheUseCaseProvider;
    public final bR0 flowMapperProvider;
    public final bR0 weatherQueryHandlerProvider;
    public final bR0 dispatcherProvider;
    public final bR0 weatherQueryUseCaseProvider;
    public final bR0 lastLocationCollectorProvider;
    public final bR0 listMapperProvider;
    public final bR0 reverseGeocodeTaskProvider;
    public final bR0 weatherFetcherProvider;
    public final bR0 applicationProvider;

    /**
     * The parameter order differs from the order of the field declarations, and assignment goes by
     * name. Callers must pass the providers in this parameter order, which is also the order get()
     * hands the values to WeatherViewModel.
     */
    public DependencyProvider2(aR0 weatherQueryHandler, aR0 getHourlyForecastUseCase, aR0 weatherQueryUseCase, aR0 weatherQueryFlow, aR0 weatherFetcher, aR0 pipelineStep, aR0 flowMapper, aR0 reverseGeocodeTask, aR0 lastLocationCollector, aR0 application, aR0 dispatcher, aR0 listMapper, aR0 addToCacheUseCase) {
        this.weatherQueryHandlerProvider = weatherQueryHandler;
        this.getHourlyForecastUseCaseProvider = getHourlyForecastUseCase;
        this.weatherQueryUseCaseProvider = weatherQueryUseCase;
        this.weatherQueryFlowProvider = weatherQueryFlow;
        this.weatherFetcherProvider = weatherFetcher;
        this.pipelineStepProvider = pipelineStep;
        this.flowMapperProvider = flowMapper;
        this.reverseGeocodeTaskProvider = reverseGeocodeTask;
        this.lastLocationCollectorProvider = lastLocationCollector;
        this.applicationProvider = application;
        this.dispatcherProvider = dispatcher;
        this.listMapperProvider = listMapper;
        this.addToCacheUseCaseProvider = addToCacheUseCase;
    }

    @Override
    public final Object get() {
        WeatherQueryHandler weatherQueryHandler = (WeatherQueryHandler) this.weatherQueryHandlerProvider.get();
        GetHourlyForecastUseCase getHourlyForecastUseCase = (GetHourlyForecastUseCase) this.getHourlyForecastUseCaseProvider.get();
        WeatherQueryUseCase weatherQueryUseCase = (WeatherQueryUseCase) this.weatherQueryUseCaseProvider.get();
        WeatherQueryFlow weatherQueryFlow = (WeatherQueryFlow) this.weatherQueryFlowProvider.get();
        WeatherFetcher weatherFetcher = (WeatherFetcher) this.weatherFetcherProvider.get();
        PipelineStep pipelineStep = (PipelineStep) this.pipelineStepProvider.get();
        FlowMapper flowMapper = (FlowMapper) this.flowMapperProvider.get();
        ReverseGeocodeTask reverseGeocodeTask = (ReverseGeocodeTask) this.reverseGeocodeTaskProvider.get();
        LastLocationCollector2 lastLocationCollector = (LastLocationCollector2) this.lastLocationCollectorProvider.get();
        Application application = (Application) this.applicationProvider.get();
        CoroutineDispatcherProvider2 coroutineDispatcherProvider2 = (CoroutineDispatcherProvider2) this.dispatcherProvider.get();
        ListMapper listMapper = (ListMapper) this.listMapperProvider.get();
        AddToCacheUseCase addToCacheUseCase = (AddToCacheUseCase) this.addToCacheUseCaseProvider.get();
        // The argument order must match the WeatherViewModel constructor exactly. Several
        // arguments could be confused with one another if swapped.
        return new WeatherViewModel(weatherQueryHandler, getHourlyForecastUseCase, weatherQueryUseCase, weatherQueryFlow, weatherFetcher, pipelineStep, flowMapper, reverseGeocodeTask, lastLocationCollector, application, coroutineDispatcherProvider2, listMapper, addToCacheUseCase);
    }
}

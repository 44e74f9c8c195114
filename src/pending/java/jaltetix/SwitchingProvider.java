/*
 * Provider that builds one of three objects from five injected sources, chosen by id: 0 makes a
 * MarkerComponent, 1 makes an EventPipeline, and any other id makes a LogEventDatabase. Each get
 * call reads the sources again and constructs a new object. Results are therefore shared between
 * calls only if the sources themselves return shared instances.
 */
package jaltetix;

import java.util.concurrent.Executor;

public final class SwitchingProvider implements InstanceProvider {
    public final int id;
    public final InstanceSource firstProvider;
    public final InstanceSource secondProvider;
    public final InstanceSource thirdProvider;
    public final InstanceSource fourthProvider;
    public final InstanceSource fifthProvider;

    /**
     * Sources are kept in the order given, with id last; the same five fields serve whichever
     * branch id selects.
     */
    public SwitchingProvider(InstanceSource firstProvider, InstanceSource secondProvider, InstanceProvider thirdProvider, InstanceSource fourthProvider, InstanceSource fifthProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override // jaltetix.InstanceProvider
    public final Object get() {
        int id = this.id;
        InstanceSource fifthProvider = this.fifthProvider;
        InstanceSource fourthProvider = this.fourthProvider;
        InstanceSource thirdProvider = this.thirdProvider;
        InstanceSource secondProvider = this.secondProvider;
        InstanceSource firstProvider = this.firstProvider;
        // Each source's result is cast to the type that the chosen branch expects, so a mismatched
        // source shows up as a ClassCastException here in get, not at construction.
        switch (id) {
            case 0:
                Marker4 firstMarker = (Marker4) firstProvider.get();
                Marker4 secondMarker = (Marker4) secondProvider.get();
                MarkerInterface5 markerInterface5 = (MarkerInterface5) thirdProvider.get();
                ConfigHolder configHolder = (ConfigHolder) fourthProvider.get();
                ExecutorBundle executorBundle = (ExecutorBundle) fifthProvider.get();
                return new MarkerComponent(firstMarker, secondMarker, markerInterface5, configHolder, executorBundle);
            case 1:
                Executor executor = (Executor) firstProvider.get();
                RequestQueue requestQueue = (RequestQueue) secondProvider.get();
                CacheStore cacheStore = (CacheStore) thirdProvider.get();
                LogSink logSink = (LogSink) fourthProvider.get();
                ConfigSource configSource = (ConfigSource) fifthProvider.get();
                return new EventPipeline(executor, requestQueue, cacheStore, logSink, configSource);
            default:
                Marker4 thirdMarker = (Marker4) firstProvider.get();
                Marker4 fourthMarker = (Marker4) secondProvider.get();
                Clock clock = (Clock) thirdProvider.get();
                Policy policy = (Policy) fourthProvider.get();
                // In this branch the fifth source is passed on as a source instead of being read
                // now.
                return new LogEventDatabase(thirdMarker, fourthMarker, clock, policy, fifthProvider);
        }
    }
}

/*
 * Acts as a bound function reference on a SmartspaceManager: invoking it with WeatherData2 stores
 * that data on the manager, calls onStateChanged on every listener with the data and the current
 * snapshot, and returns Unit.
 */
package jaltetix;

import java.util.ArrayList;

public final class StateUpdater extends FunctionReferenceBase implements ValueMapper {
    public StateUpdater(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override // jaltetix.ValueMapper
    public final Object invoke(Object obj) {
        WeatherData2 weatherData = (WeatherData2) obj;
        SmartspaceManager smartspaceManager = (SmartspaceManager) this.receiver;
        StateSnapshot stateSnapshot = smartspaceManager.snapshot;
        smartspaceManager.weatherData = weatherData;
        smartspaceManager.snapshot = stateSnapshot;
        // Listeners are called in list order, each after the new data is stored.
        for (StateListener stateListener : (ArrayList<StateListener>) smartspaceManager.listeners) {
            stateListener.onStateChanged(smartspaceManager.weatherData, smartspaceManager.snapshot);
        }
        return Unit.INSTANCE;
    }
}

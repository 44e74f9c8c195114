/*
 * Saves a last location away from the caller's thread. execute casts its argument, builds a
 * SaveLastLocationContinuation holding this collector and the location, and passes it to
 * CoroutineLauncher.runInContext on the IO dispatcher together with the caller's continuation.
 */
package jaltetix;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import com.lorrovia.app.android.weathersdk.domain.models.LastLocation;

public final class LastLocationCollector2 extends AsyncResultLauncher {
    /**
     * Read by the save block through the collector it receives.
     */
    public final DataSourceProvider useCase;

    public LastLocationCollector2(DataSourceProvider dataSourceProvider) {
        this.useCase = dataSourceProvider;
    }

    /**
     * obj must be a LastLocation; the save runs on the IO dispatcher.
     */
    @Override
    public final Object execute(Object obj, Continuation continuation) {
        LastLocation lastLocation = (LastLocation) obj;
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
        return CoroutineLauncher.INSTANCE.runInContext(new SaveLastLocationContinuation(this, lastLocation, null), coroutineDispatcher, continuation);
    }
}

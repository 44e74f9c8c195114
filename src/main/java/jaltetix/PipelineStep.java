/*
 * Loads the last location asynchronously. execute ignores its params and hands a new
 * LastLocationLoader2 to CoroutineLauncher on the IO dispatcher, returning whatever the launcher
 * returns for the caller's continuation.
 */
package jaltetix;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class PipelineStep extends AsyncResultLauncher {
    public final DataSourceProvider dataSourceProvider;

    public PipelineStep(DataSourceProvider dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final Object execute(Object params, Continuation continuation) {
        ((NoOpListener) this.dataSourceProvider).getClass();
        CoroutineDispatcher defaultIoScheduler = Dispatchers.getIO();
        // Runs LastLocationLoader2 on the IO dispatcher with the caller's
        // continuation.
        return CoroutineLauncher.INSTANCE.runInContext(new LastLocationLoader2(2, null), defaultIoScheduler, continuation);
    }
}

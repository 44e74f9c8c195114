/*
 * Owns one static coroutine scope, built from a supervisor job on the main dispatcher, and
 * launches spectrum setup tasks in it on the default dispatcher.
 */
package jaltetix;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class TaskLauncher {
    public static final ContextScope scope;

    static {
        // A SupervisorJob keeps a failing child from cancelling the scope, so other tasks launched
        // in it keep running.
        CoroutineContext context = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineContext combined = context.plus(Dispatchers.getMain());
        scope = new ContextScope(combined);
    }

    public static SpectrumRepository listener;

    public static void launch(FlowCollector2 flowCollector2, boolean retry) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The retry flag and the collector go to the setup task unchanged.
        SpectrumSetupTask setupTask = new SpectrumSetupTask(retry, flowCollector2);
        CoroutineLauncher.launch(scope, dispatcher, null, setupTask, 2);
    }
}

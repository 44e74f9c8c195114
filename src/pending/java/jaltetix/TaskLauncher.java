package jaltetix;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class TaskLauncher {
    public static final ContextScope scope;

    static {
        CoroutineContext context = ResultKt.createContext();
        CoroutineDispatcher dispatcher = CoroutineDispatchers.dispatcherDefault;
        CoroutineContext combined = ResultKt.plus(context, MainDispatcherLoader.mainDispatcher);
        scope = CoroutineScopes.create(combined);
    }

    public static SpectrumRepository listener;

    public static void launch(FlowCollector2 flowCollector2, boolean retry) {
        CoroutineDispatcher dispatcher = CoroutineDispatchers.dispatcherDefault;
        SpectrumSetupTask setupTask = new SpectrumSetupTask(retry, flowCollector2, null);
        CoroutineLauncher.launch(scope, dispatcher, null, setupTask, 2);
    }
}

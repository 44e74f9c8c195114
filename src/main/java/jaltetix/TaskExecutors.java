/*
 * Wraps two executor services into three ExecutorWrapper fields, for background, lightweight and
 * blocking work.
 */
package jaltetix;

import com.google.android.gms.tasks.Tasks;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;

public final class TaskExecutors {

    /**
     * A shared instance created when the class loads; despite the field's name, it is a
     * CrashlyticsAssertions.
     */
    public static final CrashlyticsAssertions DEFAULT_THREAD_FACTORY = new CrashlyticsAssertions();
    public final ExecutorWrapper backgroundExecutor;
    public final ExecutorWrapper lightweightExecutor;
    public final ExecutorWrapper blockingExecutor;

    public TaskExecutors(ExecutorService backgroundExecutorService, ExecutorService blockingExecutorService) {
        Intrinsics.checkNotNullParameter(backgroundExecutorService, "backgroundExecutorService");
        Intrinsics.checkNotNullParameter(blockingExecutorService, "blockingExecutorService");

        // backgroundExecutor and lightweightExecutor wrap the same service, so work sent to either
        // one runs on the same threads and competes for them.
        this.backgroundExecutor = new ExecutorWrapper(backgroundExecutorService);
        ExecutorWrapper executorWrapper1 = new ExecutorWrapper(backgroundExecutorService);
        this.lightweightExecutor = executorWrapper1;
        Tasks.forResult(null);
        this.blockingExecutor = new ExecutorWrapper(blockingExecutorService);
    }

    public static final void runGuarded() {
        CrashlyticsAssertions.logIfFalse(new Assertion(0), LogMessage.INSTANCE);
    }
}

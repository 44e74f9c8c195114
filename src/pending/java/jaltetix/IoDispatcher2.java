/*
 * Coroutine dispatcher singleton that sends tasks to the shared scheduler's worker pool under the
 * blocking context; dispatchYield differs only by passing true as the final flag.
 */
package jaltetix;

public final class IoDispatcher2 extends Dispatcher {
    public static final IoDispatcher2 INSTANCE = new IoDispatcher2();

    @Override
    public void dispatch(ExecutionContext coroutineContext, Runnable runnable) {
        SchedulerDefaults.scheduler.workerPool.dispatch(runnable, SchedulerConstants.blockingContext, false);
    }

    @Override
    public void dispatchYield(ExecutionContext coroutineContext, Runnable runnable) {
        SchedulerDefaults.scheduler.workerPool.dispatch(runnable, SchedulerConstants.blockingContext, true);
    }

    @Override
    public Dispatcher limitedParallelism(int i) {
        DebugLog.checkParallelism(i);
        // Asking for at least maxParallelism returns this dispatcher unchanged; smaller values get
        // the base class's limited dispatcher.
        return i >= SchedulerConstants.maxParallelism ? this : super.limitedParallelism(i);
    }
}

/*
 * Uncaught-exception handler that passes each throwable to the owning WorkerExecutor's crash
 * reporter, ignoring which thread failed.
 */
package jaltetix;

public final class CrashReporterHandler implements Thread.UncaughtExceptionHandler {
    public final WorkerExecutor owner;

    public CrashReporterHandler(WorkerExecutor workerExecutor) {
        this.owner = workerExecutor;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        this.owner.crashReporter.handleException(th);
    }
}

/*
 * Executor that passes each task to a logging scheduled executor. That executor is built alongside
 * a named daemon worker thread, and both use the same thread factory.
 */
package jaltetix;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class WorkerExecutor implements Executor {
    public final Thread thread;
    public final FirestoreConfig config;
    public final LoggingScheduledExecutor executor;

    public WorkerExecutor(FirestoreConfig firestoreConfig) {
        this.config = firestoreConfig;
        AsyncThreadFactory threadFactory = new AsyncThreadFactory(this);
        // The default factory wraps the AsyncThreadFactory, and the same factory object is handed
        // to the executor below.
        Thread newThread = Executors.defaultThreadFactory().newThread(threadFactory);
        this.thread = newThread;
        newThread.setName("FirestoreWorker");
        // As a daemon, the thread does not keep the JVM alive, and its uncaught-exception handler
        // is given this executor.
        this.thread.setDaemon(true);
        this.thread.setUncaughtExceptionHandler(new CrashReporterHandler(this));
        LoggingScheduledExecutor loggingExecutor = new LoggingScheduledExecutor(this, threadFactory);
        this.executor = loggingExecutor;
        // Idle keep-alive is three seconds.
        loggingExecutor.setKeepAliveTime(3L, TimeUnit.SECONDS);
    }

    @Override
    public final synchronized void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}

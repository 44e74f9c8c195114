package jaltetix;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The shutdown hook's work for TaskAwaiter's continuation executor (declared nowhere; written from its
 * one caller): shuts the executor down, waits up to two of the given units, then stops it at once.
 */
public final class ExecutorShutdownTask implements Runnable {
    public final ExecutorService service;
    public final TimeUnit unit;

    public ExecutorShutdownTask(ExecutorService service, TimeUnit unit) {
        this.service = service;
        this.unit = unit;
    }

    @Override
    public final void run() {
        try {
            service.shutdown();
            if (!service.awaitTermination(2, unit)) {
                service.shutdownNow();
            }
        } catch (InterruptedException e) {
            service.shutdownNow();
        }
    }
}

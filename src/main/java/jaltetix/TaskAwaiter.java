package jaltetix;

import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {

    /**
     * One worker thread. DiscardPolicy silently drops tasks that get rejected, for example after
     * shutdown.
     */
    public static final ExecutorService CONTINUATION_EXECUTOR;

    // Single-thread executor for task continuations, shut down together with the runtime.
    static {
        AtomicLong threadCount = new AtomicLong(1L);
        ThreadFactory threadFactory = new ThreadFactoryBuilder().setNameFormat("awaitEvenIfOnMainThread task continuation executor%d").build();
        ThreadPoolExecutor.DiscardPolicy policy = new ThreadPoolExecutor.DiscardPolicy();
        ExecutorService service = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory, policy));
        TimeUnit unit = TimeUnit.SECONDS;
        Runtime.getRuntime()
                .addShutdownHook(new Thread(new ExecutorShutdownTask(service, unit),
                "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        CONTINUATION_EXECUTOR = service;
    }

    /**
     * Waits at most 3 s on the main thread and 4 s elsewhere. Success returns with no value,
     * cancellation throws CancellationException, failure wraps the cause in IllegalStateException,
     * and an unfinished task throws TimeoutException.
     */
    public static void awaitTask(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch latch = new CountDownLatch(1);
        // The latch goes to the continuation. The await below ends early only if the latch is
        // counted down.
        task.continueWith(CONTINUATION_EXECUTOR, new CallbackAdapter(latch, 9));
        // If the current thread is the main thread, then we will only wait on the latch for up to 3
        // seconds.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The await result is ignored. The outcome is read from the task state below.
            latch.await(3000, TimeUnit.MILLISECONDS);
        } else {
            // If the current thread is not the main thread, we will wait up to 4 seconds on the latch.
            latch.await(4000, TimeUnit.MILLISECONDS);
        }

        if (task.isSuccessful()) {
            // The result is fetched but discarded.
            task.getResult();
        } else if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        } else {
            if (task.isComplete()) {
                throw new IllegalStateException(task.getException());
            } else {
                throw new TimeoutException();
            }
        }
    }
}

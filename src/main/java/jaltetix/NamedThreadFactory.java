/*
 * Creates threads from the platform default factory; each one runs its task inside a
 * PriorityRunnable that also receives this factory.
 */
package jaltetix;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Thread factory that names each thread after a prefix and a running counter.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    public final String namePrefix;
    /**
     * Shared by concurrent newThread calls; getAndIncrement gives each caller a distinct number,
     * starting at 0.
     */
    public final AtomicLong threadCount = new AtomicLong();
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        PriorityRunnable wrapped = new PriorityRunnable(19, this, runnable);

        Thread thread = DEFAULT_FACTORY.newThread(wrapped);
        Locale locale = Locale.ROOT;
        // With prefix "io", the first thread is named "io Thread #0" and the next "io Thread #1".
        thread.setName(namePrefix + " Thread #" + threadCount.getAndIncrement());
        return thread;
    }
}

package jaltetix;

import android.os.StrictMode;

/**
 * The merged lambda class that NamedThreadFactory builds its threads' wrapper from (kind 19, the only
 * kind): the factory's priority and thread policy, then the task. The first commit's abstract class of
 * this name, which nothing extends, is BackgroundPriorityRunnable.
 */
public final class PriorityRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PriorityRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        NamedThreadFactory factory = (NamedThreadFactory) this.first;
        android.os.Process.setThreadPriority(factory.priority);
        if (factory.threadPolicy != null) {
            StrictMode.setThreadPolicy(factory.threadPolicy);
        }
        ((Runnable) this.second).run();
    }
}

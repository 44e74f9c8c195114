package jaltetix;

public abstract class BackgroundPriorityRunnable implements Runnable {

    /**
     * run() lowers the thread priority before calling this.
     */
    public abstract void doWork();

    @Override
    public final void run() {
        // Run the work at background thread priority.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        doWork();
    }
}

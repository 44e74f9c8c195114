package jaltetix;

public abstract class PriorityRunnable implements Runnable {

    /**
     * run() lowers the thread priority before calling this.
     */
    public abstract void doWork();

    @Override
    public final void run() {
        // Run the work at background thread priority.
        android.os.Process.setThreadPriority(10);
        doWork();
    }
}

/*
 * Pairs a Runnable with a time kept by ScheduledEntry; running the entry runs the task.
 */
package jaltetix;

public final class ScheduledTask extends ScheduledEntry {

    public final Runnable task;

    public ScheduledTask(long time, Runnable runnable) {
        super(time);
        this.task = runnable;
    }

    @Override // jaltetix.ScheduledEntry
    public final void run() {
        this.task.run();
    }

    @Override // jaltetix.ScheduledEntry
    public final String toString() {
        // The task's own string is appended directly to the entry's text, with no separator.
        return super.toString() + this.task;
    }
}

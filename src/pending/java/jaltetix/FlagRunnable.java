/*
 * Runs one of two side effects chosen by mode.
 */
package jaltetix;

public final class FlagRunnable implements Runnable {
    public final int mode;

    public FlagRunnable(int n) {
        this.mode = n;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        // Mode 0 increments the shared atomic counter; any other value, such as 1 or -1, sets the
        // static trace flag to true.
        switch (mode) {
            case 0:
                TaskCounters.count.incrementAndGet();
                break;
            default:
                TraceState.flag = true;
                break;
        }
    }
}

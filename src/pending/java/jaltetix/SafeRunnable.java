package jaltetix;

public abstract class SafeRunnable implements Runnable {
    public final CompletionSource callback;

    public abstract void doWork();

    public SafeRunnable() {
        this.callback = null;
    }

    public SafeRunnable(CompletionSource taskCompletionSource) {
        this.callback = taskCompletionSource;
    }

    /**
     * Exceptions from doWork go to the completion source when one was given and are otherwise
     * dropped. Errors still propagate.
     */
    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception error) {
            CompletionSource taskCompletionSource = this.callback;
            if (taskCompletionSource != null) {
                taskCompletionSource.setException(error);
            }
        }
    }
}

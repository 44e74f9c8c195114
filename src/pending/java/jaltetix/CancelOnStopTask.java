/*
 * CancelCallback whose onCancel cancels the CancellableTask passed to its constructor.
 */
package jaltetix;

public final class CancelOnStopTask extends CancelCallback {
    public final CancellableTask task;

    public CancelOnStopTask(CancellableTask cancellableTask) {
        this.task = cancellableTask;
    }

    @Override
    public final void onCancel() {
        this.task.cancel();
    }
}

/*
 * Disposable that cancels a runnable posted to the host's Handler by removing every pending post
 * of that callback from the handler's queue.
 */
package jaltetix;

public final class HandlerRunnableDisposable implements DisposableResource {
    public final AsyncHandlerHolder host;
    public final Runnable callback;

    public HandlerRunnableDisposable(AsyncHandlerHolder host2, Runnable runnable) {
        this.host = host2;
        this.callback = runnable;
    }

    @Override
    public final void dispose() {
        this.host.handler.removeCallbacks(this.callback);
    }
}

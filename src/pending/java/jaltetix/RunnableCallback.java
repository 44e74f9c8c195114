/*
 * Wraps a BooleanCallback as a Runnable2 so a negative answer can be posted and delivered later.
 */
package jaltetix;

/**
 * Delivers false to a [BooleanCallback]; every kind does the same.
 */
public final class RunnableCallback extends Runnable2 {
    public final int kind;
    public final BooleanCallback callback;
    public RunnableCallback(BooleanCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
    @Override
    public final void run() {
        // Kind 0 and every other kind end in the same call, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                this.callback.deliver(false);
                return;
            default:
                this.callback.deliver(false);
                return;
        }
    }
}

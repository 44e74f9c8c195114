/*
 * Runnable that delivers one int argument to a target chosen by kind. Kind 0 calls accept on an
 * IntTarget, 1 feeds a DataHolder's closable target unless it is already closed, 2 delivers to a
 * DispatchState's receiver, and any other kind dispatches through a DispatchHost's handler. The
 * target is cast according to the kind, so it must match the kind passed to the constructor, whose
 * argument order is target, arg, kind.
 */
package jaltetix;

public final class DispatchRunnable3
implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg;

    public DispatchRunnable3(Object target, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int arg = this.arg;
        Object target = this.target;
        switch (kind) {
            default: {
                ((DispatchHost)target).handler.dispatch(arg);
                break;
            }
            case 2: {
                ((DispatchState)target).receiver.deliver(arg);
                break;
            }
            case 1: {
                DataHolder holder = (DataHolder)target;
                // A closed target is skipped. If accept throws, the error is reported through the
                // holder's second element as a DispatchState and the target is closed, so later
                // runs skip it.
                if (!((ClosableIntTarget)holder.third).isClosed()) {
                    try {
                        ((ClosableIntTarget)((DataHolder)target).third).accept(arg);
                    } catch (Throwable throwable) {
                        ((DispatchState)holder.second).reportError(throwable);
                        ((ClosableIntTarget)holder.third).close();
                    }
                }
                break;
            }
            case 0: {
                ((IntTarget)target).accept(arg);
                break;
            }
        }
    }
}

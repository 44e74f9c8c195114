/*
 * Holds one shared instance, created during class initialization, whose handlerWrapper wraps the
 * handler read from HandlerHolder at that moment.
 */
package jaltetix;

import android.os.Handler;

public final class HandlerServiceHolder implements HandlerProvider {
    public static final HandlerServiceHolder instance;
    public HandlerExecutor handlerWrapper;

    static {
        Handler handler = HandlerHolder.handler;
        HandlerServiceHolder holder = new HandlerServiceHolder();
        holder.handlerWrapper = new HandlerExecutor(handler);
        instance = holder;
    }
}

/*
 * A content observer whose reaction to a change depends on kind. Kind 0 marks a CacheState as
 * initialized, kind 1 clears an ObserverTarget's listener and runs its callback while holding its
 * lock, and any other kind posts a HandlerRunnable to the holder's handler. The two-argument
 * constructor passes a null Handler to ContentObserver. The HandlerHolder constructor fixes kind
 * at 2 and creates a Handler on the constructing thread, which therefore needs a Looper.
 */
package jaltetix;

import android.database.ContentObserver;
import android.os.Handler;

import java.util.Iterator;

public final class ContentChangeObserver extends ContentObserver {
    public static final int TYPE_BASIC = 0;
    public final int kind;
    public final Object target;

    public ContentChangeObserver(Object target, int kind) {
        super(null);
        this.kind = kind;
        this.target = target;
    }

    public ContentChangeObserver(HandlerHolder handlerHolder) {
        super(new Handler());
        this.kind = 2;
        this.target = handlerHolder;
    }

    @Override
    public final void onChange(boolean selfChange) {
        int i = this.kind;
        Object obj = this.target;
        switch (i)
        {
            case 0:
            {
                ((CacheState)obj).initialized.set(true);
                break;
            }
            
            case 1: {
                ObserverTarget observerTarget = (ObserverTarget)obj;
                // Clearing the listener and running the callback share one lock, so other code
                // that synchronizes on the same lock never sees one step without the other.
                synchronized (observerTarget.lock) {
                    observerTarget.listener = null;
                    observerTarget.callback.run();
                }
                synchronized (observerTarget) {
                    Iterator iterator = observerTarget.listeners.iterator();
                    if (iterator.hasNext()) {
                        HashUtils.dispatch(iterator.next());
                        throw null;
                    }
                }
                break;
            }
            
            default: {
                super.onChange(selfChange);
                HandlerHolder handlerHolder = (HandlerHolder)this.target;
                handlerHolder.handler.post(new HandlerRunnable(handlerHolder, 2));
            }
        }
    }
}

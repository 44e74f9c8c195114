/*
 * Value holder that exposes a value to one thread while completeWith runs its callback. During
 * that time invoke returns the value on the thread stored in the threadValue wrapper. Every other
 * thread, and every thread once the callback has finished, falls back to ValueBase.invoke.
 */
package jaltetix;

import kotlin.jvm.functions.Function0;

public abstract class ThreadBoundValue extends ValueBase {
    public volatile AutoClosableListIterator<Object> threadValue;

    /**
     * threadValue is cleared after the callback, both on success and when it throws, so the value
     * stays thread-visible only for the duration of the callback. A null obj is routed to
     * ValueHolder2.throwNullArgument, and the catch block still clears the field. The cast
     * requires the instance to be a ValueHolder2.
     */
    @Override
    public final void completeWith(Object obj) {
        this.threadValue = new AutoClosableListIterator<>(obj);
        try {
            ValueHolder2 valueHolder2 = (ValueHolder2) this;
            if (obj != null) {
                valueHolder2.callback.invoke(obj);
                this.threadValue = null;
                return;
            }
            ValueHolder2.throwNullArgument(2);
            throw null;
        } catch (Throwable th) {
            this.threadValue = null;
            throw th;
        }
    }

    @Override
    public Object invoke() {
        // Reads the volatile field once into a local, so both checks and the returned value use
        // the same wrapper.
        AutoClosableListIterator<Object> autoClosableListIterator = this.threadValue;
        if (autoClosableListIterator == null || autoClosableListIterator.thread != Thread.currentThread()) {
            return super.invoke();
        }
        if (autoClosableListIterator.thread != Thread.currentThread()) {
            throw new IllegalStateException("No value in this thread (hasValue should be checked before)");
        }
        return autoClosableListIterator.value;
    }

    public ThreadBoundValue(DefaultValues waterfall, Function0 function0) {
        super(waterfall, function0);
    }
}

/*
 * Wraps a Supplier so the delegate runs at most once and its first result is returned on every
 * later call. It uses double-checked locking on the volatile initialized flag.
 */
package jaltetix;

import com.google.common.base.Supplier;

import java.io.Serializable;

public final class MemoizingSupplier implements Supplier, Serializable {
    /**
     * The flag is transient, so a deserialized copy starts uninitialized and calls the delegate
     * again.
     */
    public transient volatile boolean initialized;
    public transient Object value;
    public final Supplier delegate;

    public MemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object t = this.delegate.get();
                    this.value = t;
                    // The flag is written after value. Because the flag is volatile, a thread that
                    // sees true also sees the value, which lets the unlocked fast path skip the
                    // lock.
                    this.initialized = true;
                    return t;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        sb.append(this.initialized ? (Object) ("<supplier that returned " + this.value + ">") : (Object) this.delegate);
        sb.append(")");
        return sb.toString();
    }
}

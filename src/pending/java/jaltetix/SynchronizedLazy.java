/*
 * Lazy value computed at most once across threads using double-checked locking: a volatile
 * sentinel marks the uninitialised state, and the initializer runs inside a lock on this object.
 */
package jaltetix;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {
    public Function0 initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "initializer");
        this.initializer = function0;
        this.value = LauncherHelper.UNINITIALIZED_VALUE;
        this.lock = this;
    }

    @Override // kotlin.Lazy
    public Object getValue() {
        // Fast path: once the value is set, it is read without locking.
        Object obj = this.value;
        LauncherHelper launcherHelper = LauncherHelper.UNINITIALIZED_VALUE;
        if (obj != launcherHelper) {
            return obj;
        }
        synchronized (this.lock) {
            // Re-read under the lock, since another thread may have finished first.
            obj = this.value;
            if (obj == launcherHelper) {
                Function0 function0 = this.initializer;
                Intrinsics.checkNotNull(function0);
                obj = function0.invoke();
                this.value = obj;
                // Dropped after use so that whatever it captures can be collected; if invoke
                // throws, the sentinel stays and the next call retries.
                this.initializer = null;
            }
        }
        return obj;
    }

    @Override // kotlin.Lazy
    public boolean isInitialized() {
        return this.value != LauncherHelper.UNINITIALIZED_VALUE;
    }

    public String toString() {
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}

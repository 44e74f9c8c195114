/*
 * Lazy value that is safe under concurrent access without locking. Callers racing before the first
 * result can each run the initializer. A compare-and-set lets only the first result be stored, and
 * the others are discarded. After a successful store the initializer is dropped, so it can be
 * collected.
 */
package jaltetix;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements Lazy, Serializable {
    // Updates the field "b" by name.
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "b");
    public volatile Function0 initializer;
    public volatile Object b;

    public SafeLazy(Function0 initializer) {
        this.initializer = initializer;
        this.b = LauncherHelper.UNINITIALIZED_VALUE;
    }

    @Override
    public final Object getValue() {
        Object obj = this.b;
        Object obj2 = LauncherHelper.UNINITIALIZED_VALUE;
        // Fast path: once set, the value is returned without touching the initializer.
        if (obj != obj2) {
            return obj;
        }
        Function0 function0 = this.initializer;
        // A null initializer means another thread already stored a value and cleared it, so b is
        // already set.
        if (function0 != null) {
            // Runs outside any lock, so two threads can both call the initializer at this point.
            Object invoke = function0.invoke();
            while (true) {
                obj = VALUE_UPDATER.get(this);
                // Exits the loop as soon as any thread's value is in place. Only the thread whose
                // compare-and-set succeeds clears the initializer.
                if (obj == obj2) {
                    if (VALUE_UPDATER.compareAndSet(this, obj2, invoke)) {
                        this.initializer = null;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // Returns the stored winner, which may come from another thread rather than from this
        // call's invoke.
        return this.b;
    }


    @Override
    public final boolean isInitialized() {
        return this.b != LauncherHelper.UNINITIALIZED_VALUE;
    }

    @Override
    public final String toString() {
        // Calls getValue only when a value already exists, so toString never triggers
        // initialisation.
        if (this.isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}

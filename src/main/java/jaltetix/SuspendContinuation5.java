/*
 * Saved state for a suspended PreferenceStore2.readInt call: key, defaultValue, result and label
 * persist across the suspension, and resuming records the result and calls readInt again with this
 * object.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends ContinuationImpl {
    public String key;
    public int defaultValue;
    public Object result;
    public int label;
    public final PreferenceStore2 preferenceStore;

    public SuspendContinuation5(PreferenceStore2 preferenceStore, Continuation continuation) {
        super(continuation);
        this.preferenceStore = preferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, which the Kotlin suspend-function convention checks so
        // readInt reuses this continuation instead of allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.preferenceStore.readInt(null, 0, this);
    }
}

/*
 * Continuation for a suspending readBoolean call on a preference store. It keeps the value
 * delivered on resume and the state label, and on resume calls readBoolean again with itself. That
 * lets the suspended call continue from its saved label instead of starting over.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceStore2 store;
    public String url;
    public boolean useCache;

    public SuspendFetchContinuation(PreferenceStore2 preferenceStore, Continuation continuation) {
        super(continuation);
        this.store = preferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        // The null and false arguments are passed on every resume; the call's progress travels in
        // this continuation, not in those arguments.
        return this.store.readBoolean(null, false, this);
    }
}

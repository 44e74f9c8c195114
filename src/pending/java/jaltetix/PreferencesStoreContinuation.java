/*
 * Suspension frame for PreferencesStore.edit; on resume it stores the result, sets the top bit of
 * label, and re-enters edit with nulls for the other arguments.
 */
package jaltetix;

public final class PreferencesStoreContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferencesStore store;

    public PreferencesStoreContinuation(PreferencesStore preferencesStore, Continuation continuation) {
        super(continuation);
        this.store = preferencesStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.edit(null, null, this);
    }
}

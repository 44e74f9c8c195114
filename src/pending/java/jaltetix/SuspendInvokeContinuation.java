/*
 * Continuation for WeatherRemoteSource.fetch. It keeps that suspend function's resume state
 * between suspensions: the step label, the resumed result, and the saved collector and
 * collectorValue.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public Pair3 collector;

    public ID0 collectorValue;

    public final WeatherRemoteSource owner;

    public SuspendInvokeContinuation(WeatherRemoteSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to mark a resume, then re-enters fetch with this
        // continuation. The first argument is null because the saved state is kept in this object.
        label |= Integer.MIN_VALUE;
        return owner.fetch(null, this);
    }

}

/*
 * Continuation object for a suspended call to SpectrumRepository.isGapElapsed. On resumption,
 * invokeSuspend stores the delivered result, sets the sign bit of label to mark a resume, and
 * re-enters isGapElapsed with this same continuation.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CoroutineResumeWrapper extends ContinuationImpl {
    public final SpectrumRepository delegate;
    public int label;
    public Object result;
    public SpectrumRepository stash;

    public CoroutineResumeWrapper(SpectrumRepository repository, Continuation continuation) {
        super(continuation);
        this.delegate = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.isGapElapsed(false, this);
    }
}

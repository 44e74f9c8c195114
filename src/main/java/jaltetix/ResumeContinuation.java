/*
 * Keeps the suspended state of SpectrumRepository.fetchSpectrum between suspension points. Each
 * resume stores the incoming result in result and flags label. It then calls fetchSpectrum again
 * with this object, so the function continues from the saved label instead of starting over.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public FlowCollector2 collector;
    public final SpectrumRepository delegate;
    public int label;
    public Object result;
    public SpectrumRepository owner;

    public ResumeContinuation(SpectrumRepository spectrumRepository, Continuation continuation) {
        super(continuation);
        delegate = spectrumRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit tells fetchSpectrum that this continuation is being resumed, so it
        // reuses this object rather than wrapping a new one.
        label |= Integer.MIN_VALUE;
        return delegate.fetchSpectrum((FlowCollector2) null, this);
    }
}

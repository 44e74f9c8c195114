/*
 * The continuation for a suspending SpectrumDataSource.process call: each resume stores the result
 * and calls process again with this object.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SpectrumDataSource owner;

    public SuspendContinuation6(SpectrumDataSource spectrumDataSource, ContinuationRef continuation) {
        super(continuation);
        this.owner = spectrumDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells process this is a resume, so it reuses this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        SpectrumDataSource spectrumDataSource = this.owner;
        return SpectrumDataSource.process(spectrumDataSource, null, this);
    }
}

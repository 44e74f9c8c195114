package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that lets DataSource2.fetchResult resume after a suspension. It keeps the resumed
 * result and state label and calls back into fetchResult with itself.
 */
public final class ResumeContinuation3 extends ContinuationImpl {
    public final DataSource2 owner;
    public Object result;
    public int label;

    public ResumeContinuation3(DataSource2 dataSource2, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = dataSource2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention for marking this call as a
        // resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        Object value = DataSource2.fetchResult(this.owner, this);
        // The suspension marker is passed through unchanged, and any other value is wrapped in a
        // ResultBox.
        return value == CoroutineState.COROUTINE_SUSPENDED ? value : new ResultBox(value);
    }
}

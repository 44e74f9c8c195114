/*
 * Continuation for LocationRepository.loadLocations. On resume it stores the value it was given
 * and calls loadLocations again, passing itself so the suspended call can resume.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocationRepository owner;

    public ResumeContinuation2(LocationRepository locationRepository, pw continuation) {
        super(continuation);
        this.owner = locationRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadLocations(this);
    }
}

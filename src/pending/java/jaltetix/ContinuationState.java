/*
 * Saves the state of RadarRepository.load across suspension points: the resumed result, the state
 * label, and a repository and callback kept between steps.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public RadarRepository repository;
    public final RadarRepository owner;
    public FetchCallback callback;

    public ContinuationState(RadarRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of `label` so that load can tell a resumed call from a fresh one; it
        // then re-enters load with a null argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}

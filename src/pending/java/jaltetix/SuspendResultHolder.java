package jaltetix;

import kotlin.coroutines.Continuation;

/**
 * Continuation that stores the resumed result and re-enters the owner's
 * suspending call.
 */
public final class SuspendResultHolder extends ContinuationImpl {
  // The result passed in when this continuation resumes.
  public Object result;

  // State-machine label; the sign bit marks a resumed call.
  public int label;

  // The object whose suspending call is resumed.
  public final FloatConverter2 owner;

  public SuspendResultHolder(FloatConverter2 owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR-ing in the sign bit leaves the lower label bits unchanged, so the owner's state index is
    // preserved.
    this.label |= Integer.MIN_VALUE;
    return this.owner.awaitResult(this);
  }
}

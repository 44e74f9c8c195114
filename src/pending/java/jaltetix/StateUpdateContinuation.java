/*
 * Running the block goes through invoke, which builds a fresh instance with create and runs its
 * invokeSuspend at once with Unit as the resumed value.
 */
package jaltetix;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that sets owner.alertVisibilitySource to valueToSet. It never suspends.
 */
public final class StateUpdateContinuation extends SuspendBlock implements Function2 {
   public final RadarHomeViewModel owner;
   public final String valueToSet;

   public StateUpdateContinuation(RadarHomeViewModel owner, String valueToSet, CoroutineContinuation resultContinuation) {
      super(2, resultContinuation);
      this.owner = owner;
      this.valueToSet = valueToSet;
   }

   /**
    * The value argument is ignored; only owner, valueToSet and the new completion carry over, so
    * each run gets its own instance.
    */
   @Override
   public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
      return new StateUpdateContinuation(this.owner, this.valueToSet, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Scope must be a DateTimeDateTimeConstructorStamp, or the cast throws ClassCastException
      // before create is reached.
      StateUpdateContinuation continuation = (StateUpdateContinuation)this.create((DateTimeDateTimeConstructorStamp)scope, (CoroutineContinuation)completion);
      UnitValue unit = UnitValue.INSTANCE;
      // What invokeSuspend returns is discarded, so invoke always returns Unit.
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
      // A failed result is rethrown before any state is touched.
      ResultUtils.throwOnFailure($result);
      this.owner.alertVisibilitySource.setValue(this.valueToSet);
      return UnitValue.INSTANCE;
   }
}

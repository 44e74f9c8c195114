/*
 * A continuation for a suspending collect call on ModalFlowOperator. When resumed, it stores the
 * result, flags its label and calls collect again with itself, so collect can carry on from the
 * saved point.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation2 extends ContinuationImpl {
   public final ModalFlowOperator flow;
   public int label;
   public Object result;
   public ConditionalFlowCollector owner;

   public CollectContinuation2(ModalFlowOperator flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label while keeping the lower bits, which record the resume point,
      // unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}

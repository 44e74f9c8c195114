/*
 * Adapts a Converter3 function to a coroutine body. Mode 0 returns the function's result directly.
 * Any other mode treats the result as a ValueStream and suspends on a cancellable continuation
 * until the stream's collector resumes it.
 */
package jaltetix;

public final class CoroutineAdapter extends CoroutineBase {
   public final int mode;
   public final Converter3 function;

   public CoroutineAdapter(ScopeHolder unit, DispatcherHolder provider, Converter scope, Converter3 function, int mode) {
      super(unit, provider, scope);
      this.mode = mode;
      this.function = function;
   }

   @Override
   public final Object invokeSuspend(CallScope callScope, Object[] args) {
      int mode = this.mode;
      Converter3 function = this.function;
      switch (mode) {
         case 0:
            return function.convert(callScope);
         default:
            {
               ValueStream stream = (ValueStream) function.convert(callScope);
               // The continuation arrives as the last argument, following the suspend-function
               // calling convention.
               ContinuationHandle continuation = (ContinuationHandle) args[args.length - 1];
               Object result;
               try {
                  CancellableCont cont = new CancellableCont(1, CollectionUtils.toCancellable(continuation));
                  cont.initialize();
                  // Cancelling the continuation is forwarded to the stream through
                  // CancelOnException. Any exception thrown during this setup is handed to
                  // CollectionUtils.recover together with the continuation.
                  cont.invokeOnCancellation(new CancelOnException(stream, 2));
                  stream.collect(new ResumeAction(cont, 2));
                  result = cont.getResult();
                  SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
               } catch (Exception e) {
                  result = CollectionUtils.recover(e, continuation);
               }
               return result;
            }
      }
   }
}

/*
 * Coroutine body that stores true under the preference key location_onboarding_flow_completed, in
 * the preferences reached through the WelcomeViewModel's application. It finishes without
 * suspending, so invoke runs it directly and returns Unit.
 */
package jaltetix;

public final class MarkLocationOnboardingCompleted extends SuspendLambda implements Function2 {

   public final WelcomeViewModel viewModel;


   public MarkLocationOnboardingCompleted(WelcomeViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   /**
    * Builds a fresh instance for each launch, carrying over the view model with the new
    * continuation.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new MarkLocationOnboardingCompleted(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      MarkLocationOnboardingCompleted lambda = (MarkLocationOnboardingCompleted)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed result before the write, so the preference is set only on a successful
      // resume.
      ResultUtils.throwOnFailure(result);
      ((SharedPrefsDataStore)AppComponents.get(this.viewModel.getApplication()).preferences).putBoolean("location_onboarding_flow_completed", true);
      return Unit.INSTANCE;
   }
}

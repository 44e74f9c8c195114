/*
 * Coroutine body that sends an installed event through the survey API held by the components
 * object. Any exception is reported to its logger instead of propagating.
 */
package jaltetix;

import com.talsano.surveys.infrastructure.network.TalsanoApi;

public final class TalsanoInstallEventSender extends SuspendLambda implements Function2 {
   public final AppComponents holder;

   public TalsanoInstallEventSender(AppComponents holder, Continuation continuation) {
      super(2, continuation);
      this.holder = holder;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new TalsanoInstallEventSender(this.holder, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Builds a fresh instance for each call and runs its body directly with Unit; the body never
      // suspends, so Unit is returned.
      TalsanoInstallEventSender sender = (TalsanoInstallEventSender) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      sender.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      AppComponents holder = this.holder;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, before any network call is made.
      ResultKt.throwOnFailure(result);

      try {
         ((TalsanoApi) holder.surveyApi).sendInstalledEvent();
         ((SurveyLogger) holder.logger).getClass();
      } catch (Exception e) {
         ((SdkCommunicator) holder.logger).report(e);
      }

      return Unit.INSTANCE;
   }
}

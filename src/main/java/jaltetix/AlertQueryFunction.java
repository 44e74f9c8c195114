/*
 * Adapts a coroutine-style launcher to alert lookup: execute casts its argument to a String id and
 * returns whatever the store's getAlertById gives for that id and continuation.
 */
package jaltetix;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AlertQueryFunction extends AsyncResultLauncher {
   public final GlobalAlertStore alertsRepository;

   public AlertQueryFunction(GlobalAlertStore alertsRepository) {
      super();
      Intrinsics.checkNotNullParameter(alertsRepository, "alertsRepository");
      this.alertsRepository = alertsRepository;
   }

   @Override
   public final Object execute(Object id, Continuation continuation) {
      // A non-String argument throws ClassCastException here, before the store is reached.
      String alertId = (String) id;
      return this.alertsRepository.getAlertById(alertId, continuation);
   }
}

/*
 * Provider whose index picks what get returns. Index 0 gives the module's Application after a
 * non-null check. Any other index gives a new ProvidedInstance on each call.
 */
package jaltetix;

import android.app.Application;

public final class SingletonFactory implements Provider3 {
   public final int index;
   public final ApplicationHolder module;

   public SingletonFactory(ApplicationHolder module, int index) {
      this.index = index;
      this.module = module;
   }

   @Override
   public final Object get() {
      switch(this.index) {
      case 0:
         Application application = this.module.application;
         CollectionUtils.requireNonNull(application);
         return application;
      default:
         // getClass only throws NullPointerException when module is null; its result is discarded.
         this.module.getClass();
         return new ProvidedInstance();
      }
   }
}

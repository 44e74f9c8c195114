/*
 * Static holder for a WeakReference instance and a synchronized lazy cache created through
 * LazyFactory.create(16).
 */
package jaltetix;

import java.lang.ref.WeakReference;

public abstract class CacheHolder3 {
   public static WeakReference instance;
   public static final SynchronizedLazy cache;

   static {
      cache = LazyFactory.create(16);
   }
}

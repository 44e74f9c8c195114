/*
 * Holds a single shared instance, built once when the class loads, that pairs an action built with
 * the value 17 with the main looper.
 */
package jaltetix;

import android.os.Looper;

public final class MainDispatcher {
   public static final MainDispatcher INSTANCE;
   public final PlainMarkerInterface dispatcher;
   public final Looper looper;

   static {
      IndexedAction action = new IndexedAction(17);
      Looper mainLooper = Looper.getMainLooper();
      INSTANCE = new MainDispatcher(action, mainLooper);
   }

   public MainDispatcher(PlainMarkerInterface dispatcher, Looper looper) {
      this.dispatcher = dispatcher;
      this.looper = looper;
   }
}

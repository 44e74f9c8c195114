/*
 * Contract to register, to unregister, and to register and then start an activity after a delay on
 * a handler.
 */
package jaltetix;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public interface ActivityLaunchRegistrar {
   void register();

   void registerAndStartActivity(Intent intent, AnimatorSetFactory animatorFactory, Context context, Handler handler, long delayMillis);

   void unregister();
}

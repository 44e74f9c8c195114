/*
 * Callback adapter whose only active path forwards an activity result to the launcher as a
 * Boolean.
 */
package jaltetix;

import androidx.activity.result.ActivityResultCallback;

import com.android.launcher3.Launcher;

public final class ActivityResultHandler implements CallbackTarget, ResultSink, ActivityResultCallback, Provider2 {
   /**
    * The host argument is ignored.
    */
   public ActivityResultHandler(ComponentHost host) {
   }

   @Override
   public Object get() {
      // Always throws, so callers must not use this object as a provider.
      throw new IllegalStateException();
   }

   @Override
   public void onActivityResult(Object result) {
      // The result must be a Boolean, since the cast fails on any other type.
      Launcher.onRequestResult((Boolean)result);
   }

   @Override
   public void onSuccess(Object result) {
   }

   public ActivityResultHandler() {
   }
}

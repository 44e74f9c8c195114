package jaltetix;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Passes every lifecycle event to ComponentActivity.b, together with the dispatcher and activity
 * fixed at construction.
 */
public final class OnBackPressedLifecycleObserver implements LifecycleEventObserver {

   public final OnBackPressedDispatcher dispatcher;
   public final ComponentActivity activity;


   public OnBackPressedLifecycleObserver(ComponentActivity activity, OnBackPressedDispatcher dispatcher) {
      this.dispatcher = dispatcher;
      this.activity = activity;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      ComponentActivity.b(dispatcher, activity, owner, event);
   }
}

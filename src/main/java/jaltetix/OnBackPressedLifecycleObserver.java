package jaltetix;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * On the activity's ON_CREATE, hands the activity's back-invoked dispatcher to the dispatcher
 * fixed at construction (the body of ComponentActivity's observer lambda b).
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
      if (event == Lifecycle.Event.ON_CREATE) {
         dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
      }
   }
}

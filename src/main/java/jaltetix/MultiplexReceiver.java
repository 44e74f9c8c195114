/*
 * Dispatches each received broadcast on the kind fixed at construction. Kind 3 casts target to a
 * WeatherViewModel and launches a LocationSettingsWatcher, built from the intent, the context and
 * that view model, in the view model's coroutine scope, so the work is cancelled along with the
 * view model. Every other kind hands target to HashUtils.unexpectedType and then throws, so
 * onReceive never completes normally for it.
 */
package jaltetix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * BroadcastReceiver that handles several unrelated broadcasts.
 * kind: selects which broadcast handling is performed in onReceive.
 * target: the object the selected handling acts on.
 */
public final class MultiplexReceiver extends BroadcastReceiver {
  public final int kind;

  public Object target;

  /**
   * The third argument is not stored, so this builds the same receiver as the two-argument
   * constructor.
   */
  public MultiplexReceiver(Object target, int kind, int ignored) {
    super();
    this.kind = kind;
    this.target = target;
  }

  public MultiplexReceiver(Object target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    switch (this.kind) {
      case 3: {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        
        CoroutineLauncher.launch(
            ViewModelKt.getViewModelScope((WeatherViewModel) this.target),
            null,
            null,
            new LocationSettingsWatcher(intent, context, (WeatherViewModel) this.target, null),
            3
        );
        return;
      }
    }
    
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");
    HashUtils.unexpectedType(this.target);
    throw null;
  }
}

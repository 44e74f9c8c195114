package jaltetix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.lifecycle.ViewModelKt;
import com.welrovan.android.radarhome.presentation.ui.locationonboarding.activity.AudioBasedLocationOnboardingActivity;
import com.welrovan.android.radarhome.presentation.ui.locationonboarding.activity.LocationOnboardingActivity;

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
   * The third argument is ignored; it behaves like the two-argument constructor.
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
    // Each kind casts target to a different type, so kind and target type must be paired at
    // construction.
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
      case 15: {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        
        String action = intent.getAction();
        // Only the home key reason finishes the activity; other system dialog closes are ignored.
        if (action != null && Intrinsics.areEqual("android.intent.action.CLOSE_SYSTEM_DIALOGS", action) && 
            Intrinsics.areEqual(intent.getStringExtra("reason"), "homekey")) {
          AudioBasedLocationOnboardingActivity audioActivity = (AudioBasedLocationOnboardingActivity) this.target;
          int defaultValue = AudioBasedLocationOnboardingActivity.DEFAULT_VALUE;
          audioActivity.getViewModel().onHomeKeyPressed();
          ((AudioBasedLocationOnboardingActivity) this.target).finish();
        }
        return;
      }
      case 16: {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        
        String action = intent.getAction();
        // Same rule as kind 15: only the home key reason ends onboarding.
        if (action != null && Intrinsics.areEqual("android.intent.action.CLOSE_SYSTEM_DIALOGS", action) && 
            Intrinsics.areEqual(intent.getStringExtra("reason"), "homekey")) {
          LocationOnboardingActivity locationActivity = (LocationOnboardingActivity) this.target;
          int defaultValue = LocationOnboardingActivity.DEFAULT_VALUE;
          locationActivity.getViewModel().onHomeKeyPressed();
          ((LocationOnboardingActivity) this.target).finish();
        }
        return;
      }
    }
    
    // Reached only for kinds outside 0 to 17.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");
    HashUtils.unexpectedType(this.target);
    // If unexpectedType returns, throw null raises a NullPointerException, so an unknown kind
    // never returns normally.
    throw null;
  }
}

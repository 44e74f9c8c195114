package jaltetix;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;

public final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        kb.C0(activity, "activity");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        kb.C0(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        kb.C0(activity, "activity");
        Adjust.onResume();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        kb.C0(activity, "activity");
        Adjust.onPause();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        kb.C0(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        kb.C0(activity, "activity");
        kb.C0(outState, "outState");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        kb.C0(activity, "activity");
    }
}

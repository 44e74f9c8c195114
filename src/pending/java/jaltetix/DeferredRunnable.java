/*
 * Wraps one of five deferred actions as a Runnable: kind selects the branch in run, which casts
 * target and argument to the types that branch needs and passes flag along. Kinds 0 to 3 are
 * explicit cases and every other value takes the default branch, so a kind that doesn't match the
 * objects passed in fails with a ClassCastException when run.
 */
package jaltetix;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

import com.android.launcher3.anim.AnimatorPlaybackController;
import com.android.launcher3.uioverrides.touchcontrollers.TaskViewTouchController;
import com.android.launcher3.userevent.nano.LauncherLogProto;
import com.android.quickstep.fallback.FallbackRecentsView;
import com.mapbox.maps.MapView;
import com.mapbox.maps.renderer.MapboxRenderer;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    public DeferredRunnable(Object target, Object argument, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    /**
     * Sets the same fields as the other constructor; only the parameter order differs, so callers
     * can pass the flag before the argument.
     */
    public DeferredRunnable(Object target, boolean flag, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                Processor.b((Processor) target, (WorkGenerationalId) argument, flag);
                return;
            case 1:
                TaskViewTouchController.a((TaskViewTouchController) target, flag, (LauncherLogProto.Action.Touch) argument);
                return;
            // Overview state is forced true once the animation's interpolated progress is past
            // 0.5, otherwise flag decides: progress 0.7 gives true, and progress 0.3 with flag
            // false gives false.
            case 2:
                ((FallbackRecentsView) target).setInOverviewState(!(((AnimatorPlaybackController) argument).getInterpolatedProgress() > 0.5f) ? flag : true);
                return;
            case 3:
                Context context = (Context) target;
                CompletionSource completionSource = (CompletionSource) argument;
                try {
                    // Changes are made only when the caller's uid is this app's own uid; any other
                    // caller just gets an error logged.
                    if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                        SharedPreferences.Editor edit = Launcher2.getPreferences(context).edit();
                        edit.putBoolean("proxy_notification_initialized", true);
                        edit.apply();
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
                        // A true flag hands notification delegation to the Play services package;
                        // false clears the delegate only if that package holds it, leaving any
                        // other delegate in place.
                        if (flag) {
                            notificationManager.setNotificationDelegate("com.google.android.gms");
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            notificationManager.setNotificationDelegate(null);
                        }
                    } else {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                    }
                    return;
                } finally {
                    // Runs on every path, including the logging branch and any exception, so
                    // whoever waits on completionSource is always released.
                    completionSource.setResult(null);
                }
            default:
                MapboxRenderer.b((MapView.OnSnapshotReady) target, (MapboxRenderer) argument, flag);
                return;
        }
    }
}

/*
 * A timed task that forwards one activity lifecycle event to the listener in the owning manager's
 * config. The kind set at construction picks the callback, and runTask passes a key built from the
 * activity together with startElapsedTime inherited from TimedTask.
 */
package jaltetix;

import android.app.Activity;

public final class ActivityLifecycleForwarder extends TimedTask {
    public final int kind;
    public final Activity activity;
    public final ScionManager owner;

    public ActivityLifecycleForwarder(final ScionManager thisaxis, final Activity activity, final int kind) {
        // The owner's config is cast to ScionConfig, so an owner whose config has another type
        // fails here with ClassCastException.
        super((ScionConfig) thisaxis.config, true);
        this.kind = kind;
        this.activity = activity;
        this.owner = thisaxis;
    }

    // kind selects which lifecycle callback is forwarded to the listener
    @Override
    public final void runTask() {
        // Kinds map as 0 started, 1 paused, 2 resumed, 3 stopped; any other value, negatives
        // included, reports destroyed.
        switch (this.kind) {
            case 0:
                // The listener is read when the task runs, not when it is built, and is checked
                // before the call.
                final ScionListener i = ((ScionConfig) owner.config).listener;
                AppUtils.checkNotNull(i);
                i.onActivityStartedByScionActivityInfo(ActivityKey.fromActivity(this.activity), startElapsedTime);
                break;
            case 1:
                final ScionListener j = ((ScionConfig) owner.config).listener;
                AppUtils.checkNotNull(j);
                j.onActivityPausedByScionActivityInfo(ActivityKey.fromActivity(this.activity), startElapsedTime);
                break;
            case 2:
                final ScionListener k = ((ScionConfig) owner.config).listener;
                AppUtils.checkNotNull(k);
                k.onActivityResumedByScionActivityInfo(ActivityKey.fromActivity(this.activity), startElapsedTime);
                break;
            case 3:
                final ScionListener l = ((ScionConfig) owner.config).listener;
                AppUtils.checkNotNull(l);
                l.onActivityStoppedByScionActivityInfo(ActivityKey.fromActivity(this.activity), startElapsedTime);
                break;
            default:
                final ScionListener m = ((ScionConfig) owner.config).listener;
                AppUtils.checkNotNull(m);
                m.onActivityDestroyedByScionActivityInfo(ActivityKey.fromActivity(this.activity), startElapsedTime);
                break;
        }
    }
}

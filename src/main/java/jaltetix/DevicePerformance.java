/*
 * Gathers per-device values from a Context: the activity ActivityManager and a TaskHolder built
 * from the display metrics. It also sets an animation scale that drops from 1 to 0 when the system
 * reports a low-RAM device.
 */
package jaltetix;

import android.app.ActivityManager;
import android.content.Context;

public final class DevicePerformance {
    public final Context context;
    public final ActivityManager activityManager;
    public float animationScale = 1.0f;
    public final TaskHolder iconCache;

    public DevicePerformance(Context context) {
        Context mContext = context;
        this.context = mContext;
        this.activityManager = (ActivityManager) mContext.getSystemService("activity");
        this.iconCache = new TaskHolder(mContext.getResources().getDisplayMetrics(), 10);
        if (this.activityManager.isLowRamDevice()) {
            this.animationScale = 0.0f;
        }
    }
}

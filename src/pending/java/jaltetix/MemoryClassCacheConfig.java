/*
 * Chooses cache settings at construction. maxSizePercent is 0.15 on a device that ActivityManager
 * reports as low-RAM and 0.2 otherwise, and both enabled flags are always on.
 */
package jaltetix;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

public final class MemoryClassCacheConfig {
    public final double maxSizePercent;
    public final boolean primaryEnabled;
    public final boolean secondaryEnabled;

    public MemoryClassCacheConfig(Context context) {
        Bitmap.Config[] configArr = ImageUtils.VALID_CONFIGS;
        double d = 0.2;
        // Any exception from the service lookup or the check leaves the 0.2 default in place
        // instead of failing construction.
        try {
            Object systemService = ContextCompat.getSystemService(context, ActivityManager.class);
            Checks.checkNotNull(systemService);
            if (((ActivityManager) systemService).isLowRamDevice()) {
                d = 0.15;
            }
        } catch (Exception unused) {
        }
        this.maxSizePercent = d;
        primaryEnabled = true;
        secondaryEnabled = true;
    }
}

/*
 * Splits a memory budget among an in-memory cache, a bitmap pool and an array pool from the
 * device's memory class and screen size. The no-argument constructor leaves all three at zero; the
 * other derives them from a DevicePerformance.
 */
package jaltetix;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class CacheSizeCalculator {
    public int memoryCacheSize = 0;
    public int bitmapPoolSize;
    public int arrayPoolSize;

    public CacheSizeCalculator() {
        memoryCacheSize = 0;
        bitmapPoolSize = 0;
        arrayPoolSize = 0;
    }

    public CacheSizeCalculator(DevicePerformance builder) {
        int maxSize;
        Context context = builder.context;
        ActivityManager activityManager = builder.activityManager;
        // The array pool is 2 MiB on low-RAM devices and 4 MiB otherwise.
        arrayPoolSize = activityManager.isLowRamDevice() ? 2 * 1024 * 1024 : 4 * 1024 * 1024;
        // The budget is the memory class in MiB converted to bytes, times 0.33 on low-RAM devices
        // or 0.4 otherwise.
        int availableSize = maxSize = Math.round(1024 * 1024 * activityManager.getMemoryClass()
                * (activityManager.isLowRamDevice() ? 0.33f : 0.4f));
        DisplayMetrics displayMetrics = (DisplayMetrics) builder.iconCache.metrics;
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        // Four bytes per pixel; a 1080 by 1920 screen gives 8,294,400 bytes.
        int screenSize = widthPixels * heightPixels * 4;
        int targetBitmaps = Math.round(builder.animationScale * screenSize);
        int targetMemoryCache = Math.round(2.0f * screenSize);

        int targetSize = availableSize - arrayPoolSize;
        // Example: memory class 256 gives 107,374,182 bytes, minus 4 MiB leaves 103,179,878; with
        // that screen and animationScale 4, targets of 16,588,800 and 33,177,600 fit, so both are
        // kept.
        if (targetMemoryCache + targetBitmaps <= targetSize) {
            memoryCacheSize = targetMemoryCache;
            bitmapPoolSize = targetBitmaps;
        } else {
            // not enough room: split the available size proportionally
            float part = targetSize / (2.0f + builder.animationScale);
            // Both shares are rounded, so their sum may differ from targetSize by one byte.
            memoryCacheSize = Math.round(2f * part);
            bitmapPoolSize = Math.round(builder.animationScale * part);
        }

        if (Log.isLoggable("MemorySizeCalculator", Log.DEBUG)) {
            String memoryCacheString = Formatter.formatFileSize(context, memoryCacheSize);
            String bitmapPoolString = Formatter.formatFileSize(context, bitmapPoolSize);
            String arrayPoolString = Formatter.formatFileSize(context, arrayPoolSize);
            String availableString = Formatter.formatFileSize(context, maxSize);
            activityManager.getMemoryClass();
            activityManager.isLowRamDevice();
        }

    }
}

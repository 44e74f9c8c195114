package jaltetix;

import android.graphics.Bitmap;

/**
 * A pool of bitmaps looked up by width, height and config.
 */
public interface BitmapCache {
    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config);

    void putBitmap(Bitmap bitmap);

    void trimMemory(int level);

    void clearMemory();
}

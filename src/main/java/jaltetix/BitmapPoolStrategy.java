/*
 * Declares a strategy for pooling bitmaps: storing them, fetching by size and config, keying,
 * sizing and evicting.
 */
package jaltetix;

import android.graphics.Bitmap;

public interface BitmapPoolStrategy {
    void put2(Bitmap bitmap);

    Bitmap get2(int width, int height, Bitmap.Config config);

    String getKey(Bitmap bitmap);

    String getKeyFor(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);

    Bitmap removeLast();
}

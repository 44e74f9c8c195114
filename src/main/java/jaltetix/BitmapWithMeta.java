/*
 * Holds a bitmap together with a map of entries and an integer version, all three kept in final
 * fields set once by the constructor.
 */
package jaltetix;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapWithMeta {
    public final Bitmap bitmap;
    public final Map entries;
    public final int version;

    public BitmapWithMeta(Bitmap bitmap, Map map, int version) {
        this.bitmap = bitmap;
        entries = map;
        this.version = version;
    }
}

/*
 * Bundles a reusable Path, a replaceable bitmap array and the chart drawing cache passed in at
 * construction.
 */
package jaltetix;

import android.graphics.Bitmap;
import android.graphics.Path;

public final class PathBuffer {
    public Bitmap[] bitmaps;
    public final ChartDrawingCache config;
    public final Path path = new Path();

    public PathBuffer(ChartDrawingCache chartDrawingCache) {
        this.config = chartDrawingCache;
    }
}

/*
 * Glide bitmap transformation that shrinks an image to fit inside the requested width and height
 * while keeping its aspect ratio. All instances are equal, share one hash and feed the same fixed
 * bytes into the disk cache key, so Glide treats any two of them as the same transformation when
 * caching.
 */
package jaltetix;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public final class CenterInsideTransformation extends BitmapTransformation {
    /**
     * Encoded once with CacheKey4.CHARSET; changing this string changes every cache key built with
     * this transformation.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CacheKey4.CHARSET);

    @Override
    public final boolean equals(Object other) {
        return other instanceof CenterInsideTransformation;
    }

    @Override
    public final int hashCode() {
        return -670243078;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        Paint paint = new Paint(TransformationUtils.PAINT_FLAGS);
        // Bitmaps that already fit are returned unchanged; larger ones are scaled down to fit.
        if (bitmap.getWidth() <= outWidth && bitmap.getHeight() <= outHeight) {
            Log.isLoggable("TransformationUtils", Log.VERBOSE);
            return bitmap;
        }
        Log.isLoggable("TransformationUtils", Log.VERBOSE);
        // Reached when either side is too large; e.g. 400x200 into 100x100 scales by 0.25 to
        // 100x50.
        return TransformationUtils.fitCenter(bitmapPool, bitmap, outWidth, outHeight);
    }
}

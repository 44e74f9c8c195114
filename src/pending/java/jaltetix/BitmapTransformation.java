/*
 * Base for bitmap transformations: resolve checks the requested size, supplies the bitmap pool,
 * calls the subclass's transform and returns the original resource when the result is the same
 * bitmap.
 */
package jaltetix;

import android.graphics.Bitmap;

public abstract class BitmapTransformation implements ParameterizedResolver {
    public abstract Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2);

    @Override
    public final Resource resolve(GlideContext context, Resource resource, int outWidth, int outHeight) {
        if (Util.isValidDimensions(outWidth, outHeight)) {
            BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).bitmapPool;
            Bitmap bitmap = (Bitmap) resource.get();
            // Integer.MIN_VALUE, which the error text calls Target.SIZE_ORIGINAL, means keep the
            // bitmap's own width or height.
            if (outWidth == Integer.MIN_VALUE) {
                outWidth = bitmap.getWidth();
            }
            if (outHeight == Integer.MIN_VALUE) {
                outHeight = bitmap.getHeight();
            }
            Bitmap transform = transform(bitmapPool, bitmap, outWidth, outHeight);
            // An unchanged bitmap keeps the existing resource; otherwise the new bitmap is wrapped
            // together with the pool.
            return bitmap.equals(transform) ? resource : BitmapOrDrawableResource.wrapOrNull(transform, bitmapPool);
        }
        throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }
}

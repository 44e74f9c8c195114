/*
 * Clips a bitmap to a rectangle with rounded corners of a fixed pixel radius. transform first
 * copies the input to a pooled ARGB_8888 bitmap unless the input is already RGBA_F16. It then
 * draws through a clamped shader into a cleared pooled bitmap while holding a shared lock, and
 * returns the temporary copy to the pool. Cache key, equality and hash depend only on the radius,
 * so transformations with equal radii share cache entries.
 */
package jaltetix;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class RoundedCornersTransformation extends BitmapTransformation {
   public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(Key.CHARSET);
   public final int roundingRadius;

   public RoundedCornersTransformation(int roundingRadius) {
      // Zero and negative radii are rejected at construction.
      Checks.checkArgument("roundingRadius must be greater than 0.", roundingRadius > 0);
      this.roundingRadius = roundingRadius;
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {
      digest.update(ID_BYTES);
      // The radius is appended as four big-endian bytes after the id, so radius 8 and radius 16
      // give different disk keys.
      digest.update(ByteBuffer.allocate(4).putInt(this.roundingRadius).array());
   }

   @Override
   public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
      Paint defaultPaint = TransformationUtils.a;
      int radius = this.roundingRadius;
      Checks.checkArgument("roundingRadius must be greater than 0.", radius > 0);
      Bitmap.Config safeConfig = Bitmap.Config.RGBA_F16;
      // RGBA_F16 input keeps F16 output; any other config becomes ARGB_8888.
      Bitmap.Config resultConfig = safeConfig.equals(toTransform.getConfig()) ? safeConfig : Bitmap.Config.ARGB_8888;
      if (!safeConfig.equals(toTransform.getConfig())) {
         safeConfig = Bitmap.Config.ARGB_8888;
      }

      Bitmap alphaSafe;
      // Input already in the chosen config is used directly, with no copy.
      if (safeConfig.equals(toTransform.getConfig())) {
         alphaSafe = toTransform;
      } else {
         alphaSafe = pool.d(toTransform.getWidth(), toTransform.getHeight(), safeConfig);
         (new Canvas(alphaSafe)).drawBitmap(toTransform, 0.0F, 0.0F, (Paint)null);
      }

      Bitmap result = pool.d(alphaSafe.getWidth(), alphaSafe.getHeight(), resultConfig);
      result.setHasAlpha(true);
      BitmapShader shader = new BitmapShader(alphaSafe, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      paint.setShader(shader);
      RectF rect = new RectF(0.0F, 0.0F, (float)result.getWidth(), (float)result.getHeight());
      Lock lock = TransformationUtils.BITMAP_DRAWABLE_LOCK;
      lock.lock();

      try {
         Canvas canvas = new Canvas(result);
         // Pooled bitmaps may hold old pixels, so the canvas is cleared to transparent first; the
         // corners outside the rounded rectangle stay transparent.
         canvas.drawColor(0, PorterDuff.Mode.CLEAR);
         float cornerRadius = (float)radius;
         canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
         canvas.setBitmap((Bitmap)null);
      } finally {
         lock.unlock();
      }

      // Only the temporary copy goes back to the pool, because the input bitmap belongs to the
      // caller.
      if (!alphaSafe.equals(toTransform)) {
         pool.put(alphaSafe);
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (other instanceof RoundedCornersTransformation && this.roundingRadius == ((RoundedCornersTransformation)other).roundingRadius) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return Util.hashCode(-569625254, Util.hashCode(this.roundingRadius, 17));
   }
}

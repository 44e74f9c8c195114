/*
 * Draws part of a WallpaperState's shared blurred bitmap, clipped to a rounded rectangle and
 * shifted by a horizontal offset. Setters for bounds, corner radii and offset store the new value
 * and mark the clip path dirty. drawBlur rebuilds the path only when needed, swaps the shader when
 * the provider's bitmap changes, then draws with the base class's scale. startListening and
 * stopListening register this drawable with the provider.
 */
package jaltetix;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

public final class RoundedBlurDrawable extends BlurDrawableBase
{
    public final WallpaperState blurProvider;
    public Bitmap blurBitmap;
    public BitmapShader blurShader;
    public final Paint paint;
    public final Matrix matrix;
    public final float[] cornerRadiiArray;
    public CornerRadii cornerRadii;
    public final RectF bounds;
    public final Path clipPath;
    public int alpha;
    public boolean pathDirty;
    public float baseOffset;
    public float offsetX;
    public float offsetBias;
    
    public RoundedBlurDrawable(final WallpaperState blurProvider) {
        Checks.checkParameterNotNull(blurProvider, "blurProvider");
        this.blurProvider = blurProvider;
        this.alpha = 255;
        // Flag 3 is ANTI_ALIAS_FLAG plus FILTER_BITMAP_FLAG, which smooths the edges and the
        // scaled bitmap.
        this.paint = new Paint(3);
        this.matrix = new Matrix();
        // Eight floats, as Path.addRoundRect expects: an x and a y radius for each corner,
        // clockwise from the top left.
        this.cornerRadiiArray = new float[8];
        this.cornerRadii = new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f);
        this.bounds = new RectF();
        this.clipPath = new Path();
    }
    
    @Override
    public void setOffsetX(final float baseOffset) {
        this.baseOffset = baseOffset;
        // The applied offset is the base plus offsetBias, so 10 plus 5 gives 15; an unchanged
        // result skips invalidation.
        final float n = baseOffset + this.offsetBias;
        if (this.offsetX != n) {
            this.offsetX = n;
            this.invalidateSelf();
            if (!this.pathDirty) {
                this.pathDirty = true;
                this.invalidateSelf();
            }
        }
    }
    
    @Override
    public void drawBlur(final Canvas canvas, final boolean asRectangle) {
        Checks.checkParameterNotNull(canvas, "canvas");
        // Nothing is drawn at zero alpha, and any pending path rebuild waits for a later draw.
        if (this.alpha == 0) {
            return;
        }
        final Bitmap bitmap = this.blurProvider.blurredBitmap;
        // The shader is rebuilt only when the provider's bitmap differs from the one last used; a
        // null bitmap leaves the paint without a shader.
        if (!Checks.areEqual(this.blurBitmap, bitmap)) {
            this.blurBitmap = bitmap;
            BitmapShader blurShader;
            if (bitmap != null) {
                final Shader.TileMode clamp = Shader.TileMode.CLAMP;
                blurShader = new BitmapShader(bitmap, clamp, clamp);
            }
            else {
                blurShader = null;
            }
            this.blurShader = blurShader;
            this.paint.setShader(blurShader);
        }
        // The clip path is rebuilt from the current bounds, offset and radii only after one of
        // them changed.
        if (this.pathDirty) {
            this.pathDirty = false;
            this.clipPath.reset();
            final Path clipPath = this.clipPath;
            final float left = this.bounds.left;
            final float n = this.offsetX;
            final RectF bounds = this.bounds;
            // The path sits at the bounds shifted right by offsetX so that the canvas translate
            // below moves it back.
            clipPath.addRoundRect(left + n, bounds.top, bounds.right + n, bounds.bottom, this.cornerRadiiArray, Path.Direction.CW);
        }
        canvas.save();
        // With both scales zero the shader keeps no local matrix; otherwise it scales around the
        // pivot measured from the top-left corner of the bounds.
        if (this.scaleX == 0.0f && this.scaleY == 0.0f) {
            final BitmapShader blurShader2 = this.blurShader;
            if (blurShader2 != null) {
                blurShader2.setLocalMatrix(null);
            }
        }
        else {
            final Matrix matrix = this.matrix;
            matrix.setScale(this.scaleX, this.scaleY, this.pivotX + this.bounds.left, this.pivotY + this.bounds.top);
            final BitmapShader blurShader3 = this.blurShader;
            if (blurShader3 != null) {
                blurShader3.setLocalMatrix(matrix);
            }
        }
        // Shifting the canvas left while the shape sits shifted right keeps the shape at its
        // bounds on screen, but samples the bitmap offsetX further right; with left 0 and offset
        // 100, screen x 0 shows bitmap x 100.
        canvas.translate(-this.offsetX, 0.0f);
        // Rectangle mode ignores the corner radii and the clip path.
        if (asRectangle) {
            final float left2 = this.bounds.left;
            final float n2 = this.offsetX;
            final RectF bounds2 = this.bounds;
            canvas.drawRect(left2 + n2, bounds2.top, bounds2.right + n2, bounds2.bottom, this.paint);
        }
        else {
            canvas.drawPath(this.clipPath, this.paint);
        }
        // Restoring removes the translation, so later drawing on the same canvas is unaffected.
        canvas.restore();
    }
    
    @Override
    public void setBlurBounds(final float left, final float top, final float right, final float bottom) {
        final RectF bounds = this.bounds;
        // Unchanged bounds do nothing, so repeated layout calls cause no redraw.
        if (bounds.left != left || bounds.top != top || bounds.right != right || bounds.bottom != bottom) {
            bounds.set(left, top, right, bottom);
            // Only the first change before a draw invalidates; later changes fold into the same
            // rebuild.
            if (!this.pathDirty) {
                this.pathDirty = true;
                this.invalidateSelf();
            }
        }
    }
    
    @Override
    public void setCornerRadii(final CornerRadii cornerRadii) {
        if (!Checks.areEqual(this.cornerRadii, cornerRadii)) {
            this.cornerRadii = cornerRadii;
            final float[] cornerRadiiArray = this.cornerRadiiArray;
            final float topLeft = cornerRadii.topLeft;
            final float topRight = cornerRadii.topRight;
            final float bottomRight = cornerRadii.bottomRight;
            final float bottomLeft = cornerRadii.bottomLeft;
            // Each corner uses its radius for both x and y, so corners are circular arcs.
            cornerRadiiArray[1] = (cornerRadiiArray[0] = topLeft);
            cornerRadiiArray[3] = (cornerRadiiArray[2] = topRight);
            cornerRadiiArray[5] = (cornerRadiiArray[4] = bottomRight);
            cornerRadiiArray[7] = (cornerRadiiArray[6] = bottomLeft);
            if (!this.pathDirty) {
                this.pathDirty = true;
                this.invalidateSelf();
            }
        }
    }
    
    @Override
    public void startListening() {
        this.blurProvider.addListener(this);
    }
    
    @Override
    public void stopListening() {
        this.blurProvider.removeListener(this);
    }
    
    @Override
    public int getAlpha() {
        return this.alpha;
    }
    
    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, matching a blur drawn with alpha and rounded corners.
        return -3;
    }
    
    @Override
    public void setAlpha(final int alpha) {
        this.alpha = alpha;
        // The stored alpha also drives drawBlur's early return at 0.
        this.paint.setAlpha(alpha);
    }
    
    @Override
    public void setBounds(final int n, final int n2, final int n3, final int n4) {
        // Integer bounds are converted and go through the same change check as setBlurBounds.
        this.setBlurBounds((float)n, (float)n2, (float)n3, (float)n4);
    }
    
    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
    }
}

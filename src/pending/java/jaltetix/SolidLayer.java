/*
 * Draws a solid-colored rectangle layer of the model's width and height. The model color sets the
 * base alpha, and a transparent base color skips drawing altogether. Value callbacks can replace
 * the color or add a color filter through animations, which drawLayer reads on each frame.
 * drawLayer maps the four rectangle corners through the parent matrix and fills the resulting path
 * with the paint, whose alpha combines color alpha, layer opacity and parent alpha.
 */
package jaltetix;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class SolidLayer extends BaseLayer {

    /**
     * Set when a color callback is added; its value overrides the model color at draw time.
     */
    public ValueAnimation colorAnimation;
    public ValueAnimation colorFilterAnimation;

    public final Layer layerModel;
    public final RectF rect = new RectF();
    public final LayerPaint paint = new LayerPaint();
    /**
     * Four corners stored as x,y pairs, reused on each draw to avoid allocation.
     */
    public final float[] points = new float[8];
    public final Path path = new Path();

    public SolidLayer(LayoutScope lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
        this.layerModel = layerModel;

        // Paint starts fully transparent; drawLayer sets the real alpha before any drawing.
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(layerModel.solidColor);
    }

    @Override
    public final void addValueCallback(
            ValueResolver valueResolver,
            Object second) {
        super.addValueCallback(valueResolver, second);
        if (second == LayerProperty.COLOR_FILTER) {
            if (valueResolver == null) {
                colorFilterAnimation = null;
            } else {
                // A null resolver clears the color filter animation, while a non-null one makes
                // drawLayer apply its filter.
                colorFilterAnimation = new ValueAnimation(valueResolver, null);
            }
        } else if (second == Integer.valueOf(1)) {
            if (valueResolver == null) {
                colorAnimation = null;
                paint.setColor(layerModel.solidColor);
            } else {
                colorAnimation = new ValueAnimation(valueResolver, null);
            }
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // Bounds are the solid rectangle mapped by boundsMatrix, replacing what the base call put
        // in outBounds.
        rect.set(0, 0, (float) layerModel.solidWidth, (float) layerModel.solidHeight);
        boundsMatrix.mapRect(rect);
        outBounds.set(rect);
    }

    @Override
    public final void drawLayer(
            Canvas canvas,
            Matrix parentMatrix,
            int parentAlpha) {
        final int color = layerModel.solidColor;

        final int alpha = Color.alpha(color);
        // A base color with zero alpha draws nothing, even if a color animation is set.
        if (alpha == 0) {
            return;
        }

        final Integer animatedColor = colorAnimation == null ? null : (Integer) colorAnimation.getValue();
        paint.setColor(
                animatedColor == null ? color : animatedColor);

        // Without an opacity animation the layer counts as fully opaque at 100.
        int opacity = transform.opacity == null ? 100 : ((Integer) transform.opacity.getValue()).intValue();
        final float alphaRatio = alpha / 255f;
        // Example: color alpha 255, opacity 50, parent alpha 255 gives 1 × 0.5 × 1 × 255 = 127.5,
        // truncated to 127.
        int finalAlpha = (int) (alphaRatio * opacity / 100f * (parentAlpha / 255f) * 255f);
        paint.setAlpha(finalAlpha);
        if (colorFilterAnimation != null) {
            // With no filter animation the paint's color filter is left as it is.
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }

        // Rounding can bring the alpha to 0, and then the path is not built.
        if (finalAlpha > 0) {
            points[0] = 0;
            points[1] = 0;
            points[2] = layerModel.solidWidth;
            points[3] = 0;
            points[4] = layerModel.solidWidth;
            points[5] = layerModel.solidHeight;
            points[6] = 0;
            points[7] = layerModel.solidHeight;
            // The corners are mapped into canvas space, so rotation or skew gives a general
            // quadrilateral rather than an axis-aligned rectangle.
            parentMatrix.mapPoints(points);
            path.reset();
            path.moveTo(points[0], points[1]);
            path.lineTo(points[2], points[3]);
            path.lineTo(points[4], points[5]);
            path.lineTo(points[6], points[7]);
            // Returns to the first corner and closes the path so it is filled as one shape.
            path.lineTo(points[0], points[1]);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}

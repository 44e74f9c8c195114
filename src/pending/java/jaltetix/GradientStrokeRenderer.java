/*
 * Draws a stroke painted with a linear or radial gradient whose colours, start point and end point
 * follow keyframe animations run by the owning layer. On each draw it picks the gradient type and
 * looks up a shader built for the current quantised animation progress, building and caching one
 * only on a miss. The shader gets the current matrix and goes onto the base class's paint, and the
 * base class then does the stroking. A gradient-colour value callback can replace the animated
 * colours while the animated stops are kept.
 */
package jaltetix;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

public final class GradientStrokeRenderer extends BaseStrokeContent {
    public final RectF gradientBounds = new RectF();
    public final boolean disabled;
    public final BaseKeyframeAnimation endPoint;
    /**
     * Shaders are keyed by computeCacheKey and kept for the renderer's whole life; linear and
     * radial shaders use separate maps.
     */
    public final LongSparseArray linearCache = new LongSparseArray();
    public final BaseKeyframeAnimation gradientColors;
    public final String name;
    public final BaseKeyframeAnimation startPoint;
    public final GradientType gradientType;
    public ValueAnimation colorAnimation;
    public final int tileSize;
    public final LongSparseArray radialCache = new LongSparseArray();


    public GradientStrokeRenderer(LayoutScope lottieDrawable, BaseLayer layer, GradientFillData gradientFill) {
        super(lottieDrawable, layer, gradientFill.lineCap.toPaintCap(), gradientFill.lineJoin.toPaintJoin(), gradientFill.miterLimit, gradientFill.opacity, gradientFill.strokeWidth, gradientFill.dashPattern, gradientFill.dashOffset);
        this.name = gradientFill.name;
        this.gradientType = gradientFill.gradientType;
        this.disabled = gradientFill.disabled;
        // The number of cache buckets per unit of progress: the duration divided by 32, truncated.
        // A duration of 3200 gives 100 buckets, so progress 0.254 and 0.249 share bucket 25. A
        // duration under 32 gives 0, so every progress lands in bucket 0.
        this.tileSize = (int) (lottieDrawable.composition.getDuration() / 32.0f);
        BaseKeyframeAnimation createKeyframeAnimation = gradientFill.gradientColor.createAnimation();
        this.gradientColors = createKeyframeAnimation;
        // Each animation reports to this object and is handed to the layer, which advances it; the
        // same two steps repeat for the start and end points.
        createKeyframeAnimation.addListener(this);
        layer.addAnimation(this.gradientColors);
        BaseKeyframeAnimation createKeyframeAnimation2 = gradientFill.startPoint.createAnimation();
        this.startPoint = createKeyframeAnimation2;
        createKeyframeAnimation2.addListener(this);
        layer.addAnimation(this.startPoint);
        BaseKeyframeAnimation createKeyframeAnimation3 = gradientFill.endPoint.createAnimation();
        this.endPoint = createKeyframeAnimation3;
        createKeyframeAnimation3.addListener(this);
        layer.addAnimation(this.endPoint);
    }


    @Override
    public final void addValueCallback(ValueResolver keyPath, Object obj) {
        super.addValueCallback(keyPath, obj);
        if (obj == AnimationProperty.GRADIENT_COLOR) {
            ValueAnimation valueAnimation = this.colorAnimation;
            BaseLayer baseLayer = this.layer;
            // Any earlier colour override is detached from the layer first, so at most one stays
            // attached.
            if (valueAnimation != null) {
                baseLayer.removeAnimation(valueAnimation);
            }
            // A null first argument only clears the override, after which draw uses the animated
            // colours again.
            if (keyPath == null) {
                this.colorAnimation = null;
                return;
            }
            ValueAnimation valueCallbackKeyframeAnimation = new ValueAnimation(keyPath, null);
            this.colorAnimation = valueCallbackKeyframeAnimation;
            valueCallbackKeyframeAnimation.addListener(this);
            baseLayer.addAnimation(this.colorAnimation);
        }
    }

    public final int[] resolveColors(int[] iArr) {
        int[] iArr2;
        ValueAnimation valueAnimation = this.colorAnimation;
        if (valueAnimation != null) {
            Integer[] numArr = (Integer[]) valueAnimation.getValue();
            int length = iArr.length;
            int length2 = numArr.length;
            // When the counts match, the override is copied into the given array in place,
            // overwriting the caller's colour values. Otherwise a new array of the override's
            // length is returned, while the stops stay those of the animated gradient.
            if (length == length2) {
                for (int i = 0; i < iArr.length; i++) {
                    iArr[i] = numArr[i].intValue();
                }
            } else {
                iArr2 = new int[numArr.length];
                for (int i2 = 0; i2 < numArr.length; i2++) {
                    iArr2[i2] = numArr[i2].intValue();
                }
                iArr = iArr2;
            }
        }
        return iArr;
    }


    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {

        // A disabled stroke draws nothing at all, not even the base stroke.
        if (this.disabled) {
            return;
        }
        prepareBounds(this.gradientBounds, matrix, false);
        GradientType linear = GradientType.LINEAR;
        GradientType radialGradientType = this.gradientType;
        BaseKeyframeAnimation gradientColorAnimation = this.gradientColors;
        BaseKeyframeAnimation gradientEndAnimation = this.endPoint;
        BaseKeyframeAnimation gradientStartAnimation = this.startPoint;
        Shader shader;
        if (radialGradientType == linear) {
            long computeCacheKey = computeCacheKey();
            LongSparseArray longSparseArray = this.linearCache;
            shader = (LinearGradient) longSparseArray.get(computeCacheKey);
            if (shader == null) {
                PointF startPoint = (PointF) gradientStartAnimation.getValue();
                PointF endPoint = (PointF) gradientEndAnimation.getValue();
                LookupCurve gradientColor = (LookupCurve) gradientColorAnimation.getValue();
                int[] resolveColors = resolveColors(gradientColor.values);
                float f = startPoint.x;
                float f2 = startPoint.y;
                // CLAMP extends the first and last colours beyond the start and end points.
                LinearGradient linearGradient = new LinearGradient(f, f2, endPoint.x, endPoint.y, resolveColors, gradientColor.keys, Shader.TileMode.CLAMP);
                longSparseArray.put(computeCacheKey, linearGradient);
                shader = linearGradient;
            }

        } else {
            long computeCacheKey2 = computeCacheKey();
            LongSparseArray longSparseArray2 = this.radialCache;
            shader = (RadialGradient) longSparseArray2.get(computeCacheKey2);
            if (shader == null) {
                PointF startPoint2 = (PointF) gradientStartAnimation.getValue();
                PointF endPoint2 = (PointF) gradientEndAnimation.getValue();
                LookupCurve gradientColor2 = (LookupCurve) gradientColorAnimation.getValue();
                int[] resolveColors2 = resolveColors(gradientColor2.values);
                float f3 = startPoint2.x;
                float f4 = startPoint2.y;

                // The radius is the distance from start to end: a start of (0, 0) and an end of
                // (3, 4) give a radius of 5.
                RadialGradient radialGradient = new RadialGradient(f3, f4, (float) Math.hypot(endPoint2.x - f3, endPoint2.y - f4), resolveColors2, gradientColor2.keys, Shader.TileMode.CLAMP);
                longSparseArray2.put(computeCacheKey2, radialGradient);
                shader = radialGradient;
            }
        }
        // The local matrix is set on every draw because a cached shader is reused under whatever
        // matrix the current frame has.
        shader.setLocalMatrix(matrix);
        this.paint.setShader(shader);
        super.draw(canvas, matrix, i);
    }


    @Override
    public final String getName() {
        return this.name;
    }

    public final int computeCacheKey() {
        float f = this.startPoint.progress;
        int i = this.tileSize;
        // Each progress value is rounded into tileSize buckets, and the buckets are folded into
        // the key by multiplying by 31, starting from 17; a zero bucket leaves the key unchanged.
        // With tileSize 100 and progress 0.25, 0 and 0.5, the buckets are 25, 0 and 50, so the key
        // is 17 * 31 * 25 = 13175, then 13175 * 31 * 50 = 20421250.
        int round = Math.round(f * i);
        int round2 = Math.round(this.endPoint.progress * i);
        int round3 = Math.round(this.gradientColors.progress * i);
        int i2 = 17;
        if (round != 0) {
            i2 = 17 * 31 * round;
        }
        if (round2 != 0) {
            i2 = i2 * 31 * round2;
        }
        return round3 != 0 ? i2 * 31 * round3 : i2;
    }
}

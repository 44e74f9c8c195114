/*
 * Keeps a zoom and pan matrix for a view within limits. Callers pass a candidate matrix to
 * applyMatrix, which copies it into the base matrix, clamps its scale and translation against the
 * image bounds, optionally redraws the view, and writes the clamped result back into the caller's
 * matrix. postTranslateTo builds such a candidate by shifting a copy of the base matrix. The edge
 * checks compare a coordinate with the bounds using a one-unit tolerance.
 */
package jaltetix;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public final class MatrixZoomHelper {
    public final Matrix baseMatrix;
    public final RectF imageBounds;
    public final float maxScale;
    public float maxScaleX;
    public final float minScale;
    public float minScaleX;
    public final float[] matrixValues;
    public float overflowX;
    public float overflowY;
    public float scaleX;
    public float scaleY;
    public final Matrix tempMatrix;
    public float touchStartX;
    public float touchStartY;
    public float translateX;

    public MatrixZoomHelper() {
        this.baseMatrix = new Matrix();
        this.imageBounds = new RectF();
        this.minScale = 1.0f;
        this.maxScale = Float.MAX_VALUE;
        this.touchStartX = 0.0f;
        this.touchStartY = 0.0f;
        this.minScaleX = 1.0f;
        this.maxScaleX = Float.MAX_VALUE;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.translateX = 0.0f;
        this.overflowX = 0.0f;
        this.overflowY = 0.0f;
        this.tempMatrix = new Matrix();
        this.matrixValues = new float[9];
    }

    public final void postTranslateTo(View view, float[] fArr) {
        Matrix matrix = this.tempMatrix;
        matrix.reset();
        matrix.set(this.baseMatrix);
        RectF rectF = this.imageBounds;
        // Shifts the matrix so that the given point, taken relative to the bounds' top-left
        // corner, moves to the origin; for example, a bounds left of 10 and an x of 60 give a
        // translation of -50.
        matrix.postTranslate(-(fArr[0] - rectF.left), -(fArr[1] - rectF.top));
        applyMatrix(matrix, view, true);
    }

    public final boolean isLeftEdge(float f) {
        return this.imageBounds.left <= f + 1.0f;
    }

    public final boolean isRightEdge(float f) {
        // The coordinate is truncated to two decimals before the one-unit tolerance is applied:
        // 200.456 becomes 200.45, so a right edge of 199.45 or more counts as the edge.
        return this.imageBounds.right >= (((float) ((int) (f * 100.0f))) / 100.0f) - 1.0f;
    }

    public final void clampMatrix(RectF rectF, Matrix matrix) {
        float f;
        float[] fArr = this.matrixValues;
        matrix.getValues(fArr);
        // Matrix entries 0, 2, 4 and 5 hold scale X, translate X, scale Y and translate Y.
        float f2 = fArr[2];
        float f3 = fArr[0];
        float f4 = fArr[5];
        float f5 = fArr[4];
        this.scaleX = Math.min(Math.max(this.minScaleX, f3), this.maxScaleX);
        this.scaleY = Math.min(Math.max(this.minScale, f5), this.maxScale);
        float f6 = 0.0f;
        // Null bounds count as zero size, so translation is then limited by the overflow margins
        // alone.
        float width = rectF != null ? rectF.width() : 0.0f;
        if (rectF != null) {
            f6 = rectF.height();
        }
        // Horizontal translation stays in [-(scaleX-1)*width - overflowX, overflowX]; with width
        // 100, scaleX 2 and no overflow, -150 becomes -100 and 20 becomes 0.
        float min = Math.min(Math.max(f2, ((this.scaleX - 1.0f) * (-width)) - this.overflowX), this.overflowX);
        this.translateX = min;
        fArr[2] = min;
        fArr[0] = this.scaleX;
        // Vertical translation is held between -overflowY and (scaleY-1)*height + overflowY.
        fArr[5] = Math.max(Math.min(f4, ((this.scaleY - 1.0f) * f6) + this.overflowY), -this.overflowY);
        fArr[4] = this.scaleY;
        matrix.setValues(fArr);
    }

    public final void applyMatrix(Matrix matrix, View view, boolean z) {
        Matrix matrix2 = this.baseMatrix;
        matrix2.set(matrix);
        clampMatrix(this.imageBounds, matrix2);
        if (z) {
            view.invalidate();
        }
        // The caller's matrix is overwritten with the clamped copy, so the caller sees the limits
        // that were applied.
        matrix.set(matrix2);
    }
}

/*
 * Mutable drawing state for SVG rendering. It holds a fill Paint and a stroke Paint, flags for
 * whether each is used, optional pattern rectangles, a view box flag and a style. The copy
 * constructor gives a nested state its own copies, so changing the copy leaves the source
 * untouched.
 */
package jaltetix;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

public final class SvgRenderState {
    public final Paint fillPaint;
    public boolean fillEnabled;
    public FloatRect fillPattern;
    public boolean strokeEnabled;
    public final Paint strokePaint;
    public FloatRect strokePattern;
    public boolean hasViewBox;
    public SvgStyle style;

    /**
     * Fill and stroke start disabled, both patterns start null and hasViewBox starts false. The
     * two paints share the same flags, hinting and default typeface and differ only in paint
     * style.
     */
    public SvgRenderState() {
        Paint paint = new Paint();
        this.fillPaint = paint;
        paint.setFlags(193);
        this.fillPaint.setHinting(0);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setTypeface(Typeface.DEFAULT);
        this.strokePaint = new Paint();
        this.strokePaint.setFlags(193);
        this.strokePaint.setHinting(0);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setTypeface(Typeface.DEFAULT);
        this.style = SvgStyle.createDefault();
    }

    public SvgRenderState(SvgRenderState svgRenderState) {
        this.fillEnabled = svgRenderState.fillEnabled;
        this.strokeEnabled = svgRenderState.strokeEnabled;
        this.fillPaint = new Paint(svgRenderState.fillPaint);
        this.strokePaint = new Paint(svgRenderState.strokePaint);
        FloatRect floatRect = svgRenderState.fillPattern;
        if (floatRect != null) {
            this.fillPattern = new FloatRect(floatRect);
        }
        // A pattern is copied only when the source has one; otherwise it stays null.
        FloatRect floatRect2 = svgRenderState.strokePattern;
        if (floatRect2 != null) {
            this.strokePattern = new FloatRect(floatRect2);
        }
        this.hasViewBox = svgRenderState.hasViewBox;
        try {
            this.style = (SvgStyle) svgRenderState.style.clone();
        } catch (CloneNotSupportedException e) {
            Log.e("SVGAndroidRenderer", "Unexpected clone error", e);
            this.style = SvgStyle.createDefault();
        }
    }
}

/*
 * Abstract chart view that reads its chart data as line data and tears down its renderer's drawing
 * cache when it leaves the window. That teardown runs only when the renderer is a
 * ChartDrawingCache, and it always completes before the superclass's detach handling.
 */
package jaltetix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import java.lang.ref.Reference;

public abstract class ChartView extends ChartBase implements ChartInterface {

    public ChartView(Context context, AttributeSet attrs) {
        // Delegates with a default style attribute of 0.
        this(context, attrs, 0);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LineData getLineData() {
        // Throws ClassCastException if chartData holds anything other than LineData; a null
        // chartData is returned as null.
        return (LineData) chartData;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Release the renderer's cached drawing bitmap and canvas.
        final OverlayRenderer renderer = dataRenderer;
        if (renderer != null && renderer instanceof ChartDrawingCache) {
            final ChartDrawingCache drawingCache = (ChartDrawingCache) renderer;
            Canvas canvas = drawingCache.bitmapCanvas;
            if (canvas != null) {
                // The canvas is detached from its bitmap before that bitmap is recycled below, so
                // it no longer points at a recycled bitmap.
                canvas.setBitmap(null);
                drawingCache.bitmapCanvas = null;
            }
            Reference reference = drawingCache.drawBitmap;
            if (reference != null) {
                // The reference may already have been cleared, so get can return null; that case
                // is checked before recycling.
                Bitmap bitmap = (Bitmap) reference.get();
                if (bitmap != null) {
                    bitmap.recycle();
                }
                drawingCache.drawBitmap.clear();
                drawingCache.drawBitmap = null;
            }
        }
        super.onDetachedFromWindow();
    }
}

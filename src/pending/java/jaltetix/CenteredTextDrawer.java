/*
 * Chart renderer that moves every drawText call upward before delegating to ChartDrawingCache; all
 * other drawing is inherited unchanged.
 */
package jaltetix;

import android.content.res.Resources;
import android.graphics.Canvas;

public final class CenteredTextDrawer extends ChartDrawingCache {
    // Draws the text 40dp higher than requested.
    @Override
    public final void drawText(Canvas canvas, String text, float x, float y, int i) {
        // Uses the system display density rather than the view's own, and truncates to whole
        // pixels. For example, density 1.33 gives 53.2, which truncates to 53 px.
        super.drawText(canvas, text, x, y - ((int) (Resources.getSystem().getDisplayMetrics().density * 40)), i);
    }

    public CenteredTextDrawer(ChartInterface chartInterface, PlaceholderMarker placeholderMarker, MatrixZoomHelper viewPortHandler) {
        super(chartInterface, placeholderMarker, viewPortHandler);
    }
}

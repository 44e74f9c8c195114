/*
 * Base for drawable overlays: each subclass paints onto a Canvas in draw, using the shared fill,
 * stroke and text Paint fields and a config.
 */
package jaltetix;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class OverlayRenderer extends AttributeHolder {
    public Paint fillPaint;
    public Paint strokePaint;
    public Paint textPaint;
    public PlaceholderMarker config;

    public OverlayRenderer(Object handle, int type) {
        super(handle, type);
    }

    public abstract void draw(Canvas canvas);
}

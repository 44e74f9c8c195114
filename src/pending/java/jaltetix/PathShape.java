/*
 * Abstract overlay renderer that holds a shape style and a target Path for subclasses.
 */
package jaltetix;

import android.graphics.Path;

public abstract class PathShape extends OverlayRenderer {
    public ShapeStyle style;
    public Path target;

    public PathShape(Object source, int flags) {
        super(source, flags);
    }
}

/*
 * Rounded-corner shape variant chosen by an int style. The constructor fixes a corner ratio for
 * each style, and toString gives the style's name. Style 1 is the only one that changes corner
 * drawing; every other style hands each corner to FloatLimits.addCorner.
 */
package jaltetix;

import android.graphics.Path;
import android.graphics.PointF;

public class SquircleShape extends FloatLimits {
    public final int style;
    public final float ratio;

    @Override
    public void addCorner(Path path, ShapeBounds shape, PointF direction, float radius, float angleX, float angleY) {
        switch (style) {
            case 1:
                kb.C0(path, "path");
                // For style 1, a zero radius draws a straight line to the corner point scaled by
                // the shape bounds and offset by angleX and angleY. For example, scaleX 10,
                // direction.x 1 and angleX 2 give x = 12.
                if (radius == 0.0f) {
                    path.lineTo(shape.getScaleX() * direction.x + angleX, shape.getScaleY() * direction.y + angleY);
                } else {
                    super.addCorner(path, shape, direction, radius, angleX, angleY);
                }
                return;
            default:
                super.addCorner(path, shape, direction, radius, angleX, angleY);
                return;
        }
    }

    @Override
    public final float getRatio() {
        return this.ratio;
    }

    @Override
    public String toString() {
        switch (this.style) {
            case 0:
                return "";
            case 1:
                return "";
            case 2:
                return "lightsquircle";
            case 3:
                return "squircle";
            case 4:
                return "strongsquircle";
            default:
                return "ultrasquircle";
        }
    }

    /**
     * Ratios by style: 1 gives 1.0, 2 gives 0.1, 3 gives 0.2, 4 gives 0.3 and 5 gives 0.37. Styles
     * 0, 6 and any other value take 0.44777152, so style 6 is also named ultrasquircle but has a
     * different ratio from style 5.
     */
    public SquircleShape(int style) {
        this.style = style;
        if (style == 1) {
            this.ratio = 1.0f;
            return;
        }
        if (style == 2) {
            this.ratio = 0.1f;
            return;
        }
        if (style == 3) {
            this.ratio = 0.2f;
        } else if (style == 4) {
            this.ratio = 0.3f;
        } else if (style != 5) {
            this.ratio = 0.44777152f;
        } else {
            this.ratio = 0.37f;
        }
    }
}

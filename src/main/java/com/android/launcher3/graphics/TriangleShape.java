/*
 * Builds a closed three-point Path in a width-by-height box, wrapped in a PathShape that scales it
 * to its bounds.
 */
package com.android.launcher3.graphics;

import android.graphics.Path;
import android.graphics.drawable.shapes.PathShape;

/** A triangle pointing up or down, as the arrow of a popup. */
public class TriangleShape extends PathShape {

    private TriangleShape(Path path, float stdWidth, float stdHeight) {
        super(path, stdWidth, stdHeight);
    }

    public static TriangleShape create(int width, int height, boolean isPointingUp) {
        Path triangularPath = new Path();
        if (isPointingUp) {
            triangularPath.moveTo(0, height);
            triangularPath.lineTo(width, height);
            // Apex at the top centre; for width 20 the tip is at (10, 0).
            triangularPath.lineTo(width / 2f, 0);
        } else {
            // Pointing down, the base runs along the top edge and the apex sits at (width/2,
            // height).
            triangularPath.moveTo(0, 0);
            triangularPath.lineTo(width / 2f, height);
            triangularPath.lineTo(width, 0);
        }
        triangularPath.close();
        return new TriangleShape(triangularPath, width, height);
    }
}

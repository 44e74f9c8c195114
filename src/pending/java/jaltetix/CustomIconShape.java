/*
 * An icon shape that keeps the base shape's kind and fields but supplies its own outline Path and
 * takes the system shape path from the IconShapeManager's shapeKind.
 */
package jaltetix;

import android.graphics.Path;

import ch.android.launcher.adaptive.IconShapeManager;

import com.android.launcher3.InvariantDeviceProfile;

public final class CustomIconShape extends IconShape {
    public final Path shapePath;
    public final IconShapeManager shapeManager;

    public CustomIconShape(IconShape base, Path path, IconShapeManager iconShapeManager) {
        super(base.kind, base.first, base.second, base.third);
        this.shapePath = path;
        this.shapeManager = iconShapeManager;
    }

    @Override // jaltetix.IconShape
    public final String getSystemIconShapePath2() {
        String systemIconShapePath = InvariantDeviceProfile.getSystemIconShapePath(this.shapeManager.shapeKind);
        // Throws if the profile lookup returns null instead of passing null on.
        Intrinsics.checkNotNullExpressionValue(systemIconShapePath, "getSystemIconShapePath(...)");
        return systemIconShapePath;
    }

    @Override // jaltetix.IconShape
    public final Path getShapePath() {
        // Returns a copy, so a caller that transforms or resets the path cannot change the stored
        // outline.
        return new Path(this.shapePath);
    }

    @Override
    public final String toString() {
        return "";
    }
}

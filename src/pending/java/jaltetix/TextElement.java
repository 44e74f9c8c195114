/*
 * Shape element with tag name text, whose transform Matrix is stored by reference exactly as
 * passed to setMatrix.
 */
package jaltetix;

import android.graphics.Matrix;

public final class TextElement extends ShapeElementBase implements TagNamedMatrix {
    public Matrix matrix;

    @Override
    public final void setMatrix(Matrix value) {
        this.matrix = value;
    }

    @Override
    public final String getTagName() {
        return "text";
    }
}

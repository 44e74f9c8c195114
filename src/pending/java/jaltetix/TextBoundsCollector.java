/*
 * Collects text geometry for an SVG renderer in one of two modes, moving currentX on by each run's
 * measured width. Mode 0, from the first constructor, appends each visible run's glyph outline to
 * a Path. Mode 1 unions each visible run's bounds into a RectF. In mode 1, canHandle also folds in
 * the bounds of a textPath's referenced path before refusing it, while mode 0 refuses textPath
 * elements outright.
 */
package jaltetix;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public final class TextBoundsCollector extends AttributeHolder {
    public final int mode;
    public float currentX;
    public final float baseline;
    public final SvgRenderer textContext;
    /**
     * A Path in mode 0 and a RectF in mode 1; every cast of this field relies on that pairing with
     * mode.
     */
    public final Object bounds;

    public TextBoundsCollector(float f, float f2, Path path, SvgRenderer renderer) {
        super(renderer);
        this.mode = 0;
        this.textContext = renderer;
        this.currentX = f;
        this.baseline = f2;
        this.bounds = path;
    }

    public TextBoundsCollector(SvgRenderer renderer, float f, float f2) {
        super(renderer);
        this.mode = 1;
        this.textContext = renderer;
        this.bounds = new RectF();
        this.currentX = f;
        this.baseline = f2;
    }

    @Override
    public final boolean canHandle(ReferenceBase reference) {
        switch (this.mode) {
            case 0:
                // Accepts every reference except textPath elements.
                return !(reference instanceof TextPathElement);
            default:
                if (reference instanceof TextPathElement) {
                    TextPathElement textPath = (TextPathElement) reference;
                    // An unresolved href only logs a warning and adds nothing to the bounds; the
                    // element is still refused.
                    AbstractValueNode findReference = reference.document.resolveId(textPath.href);
                    if (findReference == null) {
                        SvgRenderer.warn("TextPath path reference '%s' not found", textPath.href);
                    } else {
                        PathDrawer pathReference = (PathDrawer) findReference;
                        PathBuilder path = new PathBuilder(pathReference.shape);
                        Matrix matrix = pathReference.transform;
                        // The referenced element's transform, when present, is applied before its
                        // bounds are taken.
                        if (matrix != null) {
                            path.path.transform(matrix);
                        }
                        RectF bounds = new RectF();
                        path.path.computeBounds(bounds, true);
                        ((RectF) this.bounds).union(bounds);
                    }
                    return false;
                }
                return true;
        }
    }

    @Override
    public final void onError(String text) {
        switch (this.mode) {
            case 0:
                SvgRenderer renderer = this.textContext;
                if (renderer.isVisible()) {
                    Path glyphPath = new Path();
                    // Glyphs are laid with their origin at currentX on the baseline, so each run
                    // follows the one before it.
                    renderer.state.paint.getTextPath(text, 0, text.length(), this.currentX, this.baseline, glyphPath);
                    ((Path) this.bounds).addPath(glyphPath);
                }
                // The width is added even when the run is not visible, so hidden text still takes
                // space; for example, a hidden run 20 wide moves x from 10 to 30.
                this.currentX = renderer.state.paint.measureText(text) + this.currentX;
                return;
            default:
                SvgRenderer boundsRenderer = this.textContext;
                if (boundsRenderer.isVisible()) {
                    Rect rect = new Rect();
                    boundsRenderer.state.paint.getTextBounds(text, 0, text.length(), rect);
                    RectF textBounds = new RectF(rect);
                    // getTextBounds measures from an origin on the baseline. Offsetting by
                    // currentX and baseline moves the box to where the run sits.
                    textBounds.offset(this.currentX, this.baseline);
                    ((RectF) this.bounds).union(textBounds);
                }
                this.currentX = boundsRenderer.state.paint.measureText(text) + this.currentX;
                return;
        }
    }
}

/*
 * A gradient node in an SVG tree. It holds a link, a units flag and a transform, and accepts only
 * stop elements as children.
 */
package jaltetix;

import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public abstract class GradientElement extends AbstractValueNode implements ActionSource {
    public String href;
    public GradientLink gradientParent;
    public Boolean userSpaceOnUse;
    public Matrix transform;
    public List children2 = new ArrayList();

    @Override
    public final void addChild(SvgNode obj) throws SvgContentException {
        // Any node other than a GradientStop, such as a rect, is rejected with an
        // SvgContentException that names the node.
        if (obj instanceof GradientStop) {
            this.children2.add(obj);
            return;
        }
        throw new SvgContentException("Gradient elements cannot contain " + obj + " elements.");
    }

    @Override
    public final List getChildren() {
        // Returns the live backing list, so changes made by callers alter this element's children.
        return this.children2;
    }
}

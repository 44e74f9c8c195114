/*
 * AttributeHolder whose model is a FloatKeyframeAnimator built over its target, cast to a List.
 */
package jaltetix;

import java.util.List;

public final class ListDataWrapper extends AttributeHolder {
    public ListDataWrapper(Object obj, int i) {
        super(obj, i);
    }

    @Override
    public final Model createModel() {
        return new FloatKeyframeAnimator((List) this.target);
    }
}

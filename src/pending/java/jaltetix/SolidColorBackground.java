/*
 * A "solidColor" node with no children whose `apply` leaves the given data source unchanged.
 */
package jaltetix;

import java.util.Collections;
import java.util.List;

public final class SolidColorBackground extends AbstractValueNode implements SourceNode {
    @Override
    public final void apply(AbstractDataSource abstractDataSource) {
    }

    @Override
    public final List getChildren() {
        return Collections.emptyList();
    }

    @Override
    public final String getType() {
        return "solidColor";
    }
}

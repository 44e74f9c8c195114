/*
 * An action summarised as "stop" that has no items; its execute leaves the data source untouched.
 */
package jaltetix;

import java.util.Collections;
import java.util.List;

public final class StopCommand extends AbstractValueNode implements ActionSource {
    public Float timeout;

    @Override
    public final List getItems() {
        return Collections.emptyList();
    }

    @Override
    public final String getSummary() {
        return "stop";
    }

    @Override
    public final void execute(AbstractDataSource dataSource) {
    }
}

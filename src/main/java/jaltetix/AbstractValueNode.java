package jaltetix;

import java.util.ArrayList;

public abstract class AbstractValueNode extends AbstractDataSource {
    public ArrayList children = null;
    public Boolean enabled = null;
    public NodeValue first = null;
    public String label = null;
    public NodeValue second = null;

    /**
     * Every field starts null, and toString always returns getSummary().
     */
    @Override
    public final String toString() {
        return getSummary();
    }
}

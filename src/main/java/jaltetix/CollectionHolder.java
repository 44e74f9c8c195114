/*
 * Abstract base that exposes a collection along with emptiness and size queries.
 */
package jaltetix;

import java.util.Collection;

public abstract class CollectionHolder extends WindowUtils {
    public abstract Collection getItems();

    public abstract boolean isEmpty2();

    public abstract int size();
}

/*
 * Immutable holder pairing a name with a list of items, which the constructor stores as given
 * without copying.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedList {
    public static final int DEFAULT_COUNT;
    public final String name;
    public final List items;

    static {
        DEFAULT_COUNT = 0;
        Collections.unmodifiableList(new ArrayList());
    }

    public NamedList(String name, List items) {
        this.name = name;
        this.items = items;
    }
}

/*
 * Pairs a name with a list of items and orders groups by name alone, using case-sensitive
 * String.compareTo.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.List;

public final class NamedGroup implements Comparable {
    public final String name;
    public final List items;

    public NamedGroup(String str, ArrayList arrayList) {
        this.name = str;
        this.items = arrayList;
    }

    @Override
    public final int compareTo(Object obj) {
        // Comparing with anything but a NamedGroup throws ClassCastException.
        NamedGroup namedGroup = (NamedGroup) obj;
        return this.name.compareTo(namedGroup.name);
    }
}

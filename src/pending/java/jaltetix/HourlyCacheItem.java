/*
 * Cache entry that wraps a single list. equals compares the two wrapped lists with kb.b0, hashCode
 * is the list's own hash, and toString prints the list labelled as "list".
 */
package jaltetix;

import java.util.List;

public final class HourlyCacheItem implements CacheItem {
    public final List items;

    public HourlyCacheItem(List list) {
        kb.C0(list, "list");
        this.items = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HourlyCacheItem)) {
            return false;
        }
        if (!kb.b0(this.items, ((HourlyCacheItem) other).items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the list's hash so that entries wrapping equal lists hash alike, matching equals.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "HourlyCacheItem(list=" + this.items + ")";
    }
}

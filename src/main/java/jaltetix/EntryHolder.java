package jaltetix;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds one map of entries, which keeps the insertion order of the LinkedHashMap it is given.
 */
public final class EntryHolder {
    public final Map entries;

    public EntryHolder(LinkedHashMap linkedHashMap) {
        this.entries = linkedHashMap;
    }
}

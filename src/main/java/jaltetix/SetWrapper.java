package jaltetix;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetWrapper {
    /**
     * volatile, so a published default instance is visible to other threads.
     */
    public static volatile SetWrapper defaultInstance;
    public final Set set;

    // Mode 2 keeps insertion order; every other mode uses a plain HashSet.
    public SetWrapper(int i) {
        // LinkedHashSet extends HashSet, so both choices fit the HashSet constructor.
        this(i == 2 ? new LinkedHashSet() : new HashSet());
    }

    public SetWrapper(HashSet hashSet) {
        this.set = hashSet;
    }
}

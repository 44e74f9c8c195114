/*
 * Gives an IdentityHashMap value-style equality, hashing and printing, so two wrappers are equal
 * when they hold the same key objects mapped to equal values.
 */
package jaltetix;

import java.util.Objects;

import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class IdentityMapWrapper {
    public static final IdentityMapWrapper EMPTY = new IdentityMapWrapper(new IdentityHashMap());
    public final IdentityHashMap map;

    public IdentityMapWrapper(IdentityHashMap map) {
        this.map = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && IdentityMapWrapper.class == obj.getClass()) {
                IdentityMapWrapper other = (IdentityMapWrapper) obj;
                IdentityHashMap map = this.map;
                IdentityHashMap otherMap = other.map;
                // With equal sizes, finding every key of this map with an equal value in the other
                // map means the two hold exactly the same entries.
                if (map.size() != otherMap.size()) {
                    return false;
                }
                for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                    // containsKey is checked before comparing values, so a key mapped to null is
                    // not confused with a key that is absent, and keys match only by reference
                    // because the other map is an IdentityHashMap.
                    if (!otherMap.containsKey(entry.getKey())) {
                        return false;
                    }
                    if (!Objects.equals(entry.getValue(), otherMap.get(entry.getKey()))) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator it = this.map.entrySet().iterator();
        int hash = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Each entry's hash is summed, so the result does not depend on iteration order and is
            // the same for any two equal wrappers.
            hash += Arrays.hashCode(new Object[]{entry.getKey(), entry.getValue()});
        }
        return hash;
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}

/*
 * Mutable int holder; IndexedFlow gives each IndexingCollector a fresh one.
 */
package jaltetix;

import java.io.Serializable;

public final class IntBox implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}

/*
 * Exposes the items collection as an Iterable, delegating iteration and the emptiness check to it.
 */
package jaltetix;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ItemCollection2 implements Iterable, KMappedMarker {
    /**
     * Must be set before isEmpty or iterator is called.
     */
    public IndexedCollection items;

    public final boolean isEmpty() {
        return this.items.size() == 0;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.items.iterator();
    }
}

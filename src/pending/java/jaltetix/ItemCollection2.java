package jaltetix;

import java.util.Iterator;

public abstract class ItemCollection2 implements Iterable, Countable {
    public IndexedCollection items;

    public final boolean isEmpty() {
        return this.items.size() == 0;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.items.iterator();
    }
}

/*
 * Builds ALL_ITEMS once, during class initialization, from LazyFactory's iterator. The iterator is
 * wrapped as a sequence unless it already is a SequenceWrapper, then collected through
 * CollectionUtils3.toCollection. A null iterator makes class initialization fail.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;

public abstract class CachedItemsHolder {
    public static final Collection ALL_ITEMS;

    static {
        Iterator iterator = LazyFactory.newIterator();
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        IteratorSource source = new IteratorAdapter(iterator, 3);
        ALL_ITEMS = (Collection) CollectionUtils3.toCollection(!(source instanceof SequenceWrapper) ? new SequenceWrapper(source) : source);
    }
}

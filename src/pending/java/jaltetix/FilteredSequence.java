/*
 * Holds a source sequence, a predicate and a boolean flag, and builds a new NextValueIterator from
 * itself each time iterator is called, so the object can be iterated more than once.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class FilteredSequence implements IteratorSource {
    public final ValueMapper predicate;
    public final IteratorSource source;
    public final boolean sendWhen;

    public FilteredSequence(IteratorSource iteratorSource, boolean sendWhen, ValueMapper valueMapper) {
        // Only the predicate is null-checked, so a null source is accepted here.
        Intrinsics.checkNotNullParameter(valueMapper, "predicate");
        this.source = iteratorSource;
        this.sendWhen = sendWhen;
        this.predicate = valueMapper;
    }

    @Override
    public final Iterator iterator() {
        return new NextValueIterator(this);
    }
}

/*
 * Implements a stateless empty sequence: its iterator yields nothing, and every child lookup, at
 * any index, returns the same shared instance rather than null.
 */
package jaltetix;

import java.util.Iterator;

public final class EmptyCollection implements IteratorSource, ItemSequence {
    public static final EmptyCollection INSTANCE = new EmptyCollection();

    @Override
    public final Iterator iterator() {
        return NoElementsIterator.INSTANCE;
    }

    @Override
    public final IteratorSource getChildAt(int index) {
        return INSTANCE;
    }

    @Override
    public final IteratorSource getChildOrEmpty(int index) {
        return INSTANCE;
    }
}

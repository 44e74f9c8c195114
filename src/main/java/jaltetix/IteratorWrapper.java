/*
 * Adapts an Iterator over Map.Entry values into one of two views, chosen by kind. Kind 1 hands out
 * keys; every other kind hands out the entries themselves. hasNext and remove always go straight
 * to the delegate.
 */
package jaltetix;

import java.util.Iterator;
import java.util.Map;

/**
 * The delegate must yield Map.Entry objects, or next throws ClassCastException in every kind.
 */
public final class IteratorWrapper implements Iterator {
    public final Iterator delegate;
    public final int kind;

    public IteratorWrapper(Iterator it, int i) {
        this.kind = i;
        this.delegate = it;
    }

    @Override
    public final boolean hasNext() {
        Iterator it = this.delegate;
        switch (this.kind) {
            case 0:
                return it.hasNext();
            default:
                return it.hasNext();
        }
    }

    @Override
    public final Object next() {
        Iterator it = this.delegate;
        switch (this.kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) it.next();
                // The value is read and discarded; the entry itself is what the caller receives.
                entry.getValue();
                return entry;
            }
            case 1:
                // Kind 1 iterates over the keys only
                return ((Map.Entry) it.next()).getKey();
            default: {
                Map.Entry entry = (Map.Entry) it.next();
                entry.getValue();
                return entry;
            }
        }
    }

    @Override
    public final void remove() {
        Iterator it = this.delegate;
        switch (this.kind) {
            case 0:
                it.remove();
                return;
            default:
                it.remove();
                return;
        }
    }
}

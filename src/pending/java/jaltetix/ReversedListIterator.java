/*
 * Presents a list iterator in reverse over an underlying list. next and previous, and hasNext and
 * hasPrevious, are swapped onto a delegate iterator, and indexes are mirrored against the source's
 * last index. The kind field records which constructor ran. Kind 0 wraps a mutable reversed list
 * and forwards add, remove and set. Kind 1 wraps match groups and rejects every mutation with
 * UnsupportedOperationException. The delegate starts at the position Lists.reversePosition
 * computes from the requested index.
 */
package jaltetix;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.List;
import java.util.ListIterator;

public final class ReversedListIterator implements ListIterator, KMappedMarker {
    /**
     * Set only by the constructors: 0 for a MutableReversedList, 1 for MatchGroups.
     */
    public final int kind;
    public final ListIterator delegate;
    /**
     * Kept so nextIndex and previousIndex can read the last index when mirroring positions.
     */
    public final Object source;

    public ReversedListIterator(MatchGroups matchGroups, int index) {
        this.kind = 1;
        this.source = matchGroups;
        this.delegate = ((List) matchGroups.source).listIterator(Lists.reversePosition(index, matchGroups));
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        switch (this.kind) {
            case 0:
                ListIterator listIterator = this.delegate;
                listIterator.add(obj);
                // After delegate.add the cursor sits past the new element, and stepping back puts
                // it before that element. A following next, which maps to delegate.previous, then
                // skips the new element, while previous returns it, as the ListIterator contract
                // requires in reversed order.
                listIterator.previous();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        int kind = this.kind;
        ListIterator listIterator = this.delegate;
        switch (kind) {
            case 0:
                // Forward motion in the reversed view is backward motion on the delegate, so this
                // asks whether the delegate can step back.
                return listIterator.hasPrevious();
            default:
                return listIterator.hasPrevious();
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        int kind = this.kind;
        ListIterator listIterator = this.delegate;
        switch (kind) {
            case 0:
                return listIterator.hasNext();
            default:
                return listIterator.hasNext();
        }
    }

    @Override // java.util.ListIterator
    public final Object next() {
        int kind = this.kind;
        ListIterator listIterator = this.delegate;
        switch (kind) {
            case 0:
                return listIterator.previous();
            default:
                return listIterator.previous();
        }
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        Object obj = this.source;
        int kind = this.kind;
        ListIterator listIterator = this.delegate;
        switch (kind) {
            case 0:
                // Mirrors the index. With last index 4 and delegate previousIndex 3, the reversed
                // next index is 4 minus 3, which is 1.
                return kotlin.collections.CollectionsKt.getLastIndex((MutableReversedList) obj) - listIterator.previousIndex();
            default:
                return kotlin.collections.CollectionsKt.getLastIndex((MatchGroups) obj) - listIterator.previousIndex();
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        int kind = this.kind;
        ListIterator listIterator = this.delegate;
        switch (kind) {
            case 0:
                return listIterator.next();
            default:
                return listIterator.next();
        }
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        Object obj = this.source;
        int kind = this.kind;
        ListIterator listIterator = this.delegate;
        switch (kind) {
            case 0:
                // With last index 4 and delegate nextIndex 4, the reversed previous index is 0. At
                // the reversed start the delegate's nextIndex is 5, which gives -1.
                return kotlin.collections.CollectionsKt.getLastIndex((MutableReversedList) obj) - listIterator.nextIndex();
            default:
                return kotlin.collections.CollectionsKt.getLastIndex((MatchGroups) obj) - listIterator.nextIndex();
        }
    }

    @Override // java.util.ListIterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Removes whichever element the last next or previous returned, since both map
                // onto delegate moves.
                this.delegate.remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        switch (this.kind) {
            case 0:
                this.delegate.set(obj);
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Kind 0 takes its delegate from the wrapped list's items, so add, remove and set change that
     * backing list.
     */
    public ReversedListIterator(MutableReversedList reversedList, int index) {
        this.kind = 0;
        this.source = reversedList;
        this.delegate = reversedList.items.listIterator(Lists.reversePosition(index, reversedList));
    }
}

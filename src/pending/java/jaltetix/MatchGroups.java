/*
 * Read-only list with two modes chosen by constructor: a reversed view over a backing list, or the
 * groups of a regex match where index 0 is the whole match. Every override switches on kind and
 * defers to the base list in the cases it does not change. In match mode, searches accept only
 * String arguments and groups that did not take part in the match read as empty strings.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MatchGroups extends ReadOnlyList {

    // 0: reversed view of a list, 1: groups of a regex match
    public final int kind;
    public final Object source;

    /**
     * Reversed mode keeps a reference to the list and reads it on every call, so later changes to
     * it show through.
     */
    public MatchGroups(List delegate) {
        super();
        this.kind = 0;
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.source = delegate;
    }


    @Override
    public boolean contains(Object obj) {
        switch(kind) {
            case 0: {
                // Reversal does not change membership, so the base search is reused.
                return super.contains(obj);
            }
            default: {
                // Non-String arguments return false at once, because every element in this mode is
                // a String.
                return !(obj instanceof String) ? false : super.contains((String) obj);
            }
        }
    }

    @Override
    public Object get(int index) {
        switch(kind) {
            case 0: {
                return ((List) source).get(Lists.reverseIndex(index, this));
            } default: {
                String group = ((MatchResultHolder) source).matcher.group(index);
                // The Matcher returns null for an optional group that did not match, reported here
                // as an empty string; e.g. (a)?b matched on "b" gives group 1 as "".
                return group != null ? group : "";
            }
        }
    }

    @Override
    public int getSize() {
        switch(kind) {
            case 0: {
                return ((List) source).size();
            }
            default: {
                // groupCount excludes group 0, the whole match, hence the +1; a pattern with two
                // groups gives size 3.
                return ((MatchResultHolder) source).matcher.groupCount() + 1;
            }
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch(kind) {
            case 0: {
                return super.indexOf(obj);
            }
            default: {
                return !(obj instanceof String) ? -1 : super.indexOf((String) obj);
            }
        }
    }

    @Override
    public Iterator iterator() {
        switch(kind) {
            case 0: {
                // Iteration uses the reversed list iterator starting at position 0 of the view.
                return this.listIterator(0);
            }
            default: {
                return super.iterator();
            }
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch(kind) {
            case 0: {
                return super.lastIndexOf(obj);
            }
            default: {
                return !(obj instanceof String) ? -1 : super.lastIndexOf((String) obj);
            }
        }
    }

    @Override
    public ListIterator listIterator() {
        switch(kind) {
            case 0: {
                return this.listIterator(0);
            }
            default: {
                return super.listIterator();
            }
        }
    }

    @Override
    public ListIterator listIterator(int index) {
        switch(kind) {
            case 0: {
                return new ReversedListIterator(this, index);
            }
            default: {
                return super.listIterator(index);
            }
        }
    }

    public MatchGroups(MatchResultHolder collection) {
        super();
        this.kind = 1;
        // Match mode reads groups from the holder's matcher on every call, so results follow that
        // matcher's current state.
        this.source = collection;
    }
}

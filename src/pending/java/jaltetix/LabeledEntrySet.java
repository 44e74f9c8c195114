/*
 * Formats sets of ne entries as "a/b" pairs separated by spaces. The label is built once from the
 * constructor's set, and describe() appends the owner's current entries to it.
 */
package jaltetix;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LabeledEntrySet {

    public final String label;
    public final SetWrapper owner;

    public LabeledEntrySet(Set set, SetWrapper owner) {
        // The label is a String fixed at construction, so later changes to the passed set do not
        // alter it.
        this.label = formatEntries(set);
        this.owner = owner;
    }

    public static String formatEntries(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            ne entry = (ne) it.next();
            sb.append(entry.a);
            sb.append('/');
            sb.append(entry.b);
            // The space goes only between entries, never after the last one: entries (x,1) and
            // (y,2) give "x/1 y/2", and an empty set gives an empty string.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        SetWrapper setWrapper = this.owner;
        Set entries;
        synchronized (setWrapper.set) {
            entries = Collections.unmodifiableSet(setWrapper.set);
        }
        boolean isEmpty = entries.isEmpty();
        String label = this.label;
        // When the owner's set is empty, the label is returned as is, without a trailing space.
        if (isEmpty) {
            return label;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(label);
        sb.append(' ');
        Set currentEntries;
        synchronized (setWrapper.set) {
            currentEntries = Collections.unmodifiableSet(setWrapper.set);
        }
        sb.append(formatEntries(currentEntries));
        return sb.toString();
    }
}

/*
 * Builds a text summary: toString writes each item followed by a space, then count inside
 * brackets. addThousand raises count by 1000.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemListSummary {
    public int count = 0;
    public ArrayList items = null;

    public final void addThousand() {
        this.count += 1000;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // items starts null, so toString throws NullPointerException until a list has been
        // assigned.
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            sb.append((SummaryItem) it.next());
            sb.append(' ');
        }
        return StringOutlines.appendIntChar(sb.append('['), this.count, ']');
    }
}

/*
 * Turns a FontFamily into a list item: its first value becomes the name, its third becomes a
 * header OptionEntry, and the values of its second, a map, are sorted with SortComparator(1) and
 * each wrapped in an OptionEntry.
 */
package jaltetix;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class PayloadWrapper extends FontListItem {
    public final String name;
    public final OptionEntry header;
    public final ArrayList entries;

    public PayloadWrapper(FontListAdapter adapter, FontFamily dataHolder) {
        this.name = dataHolder.first;
        this.header = new OptionEntry(dataHolder.third);
        final Map map = (Map)dataHolder.second;
        final Iterable sorted = (Iterable) CollectionsKt.sortedWith(map.values(), new SortComparator(1));
        // Presized to the sorted collection's size, or 10 when that size isn't known.
        final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        final Iterator iterator = sorted.iterator();
        while (iterator.hasNext()) {
            list.add(new OptionEntry((Option)iterator.next()));
        }
        this.entries = list;
    }

    @Override
    public final int getKind() {
        return 0;
    }
}

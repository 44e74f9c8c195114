/*
 * Splits the app list's adapter items into TabGroup pages stored in `groups`, rebuilt once in the
 * constructor and again on each `rebuildGroups` call. Two lazy flags decide the layout: if the
 * first is true, all non-null items form one group; otherwise, if the second is false, `groups`
 * stays empty; otherwise items are cut into pages of grid size.
 */
package jaltetix;

import android.content.Context;

import com.android.launcher3.Launcher;
import com.android.launcher3.allapps.AlphabeticalAppsList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AppGroupBuilder {
    public final AlphabeticalAppsList appsList;
    public final ArrayList groups;
    public final Launcher launcher;

    public AppGroupBuilder(Context context, AlphabeticalAppsList appsList) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appsList = appsList;
        this.groups = new ArrayList();
        this.launcher = Launcher.getLauncher(context);
        rebuildGroups();
    }

    public final void rebuildGroups() {
        ArrayList groups = this.groups;
        // The list is cleared first, so a rebuild replaces the earlier groups instead of appending
        // to them.
        groups.clear();
        LazyValue initialSetupLazy = InternalUtils.newSafeLazy(new LazyInstanceFactory(5));
        LazyValue chunkGroupsLazy = HashUtils.lazyFlag(6);
        boolean initialSetup = ((Boolean) initialSetupLazy.getValue()).booleanValue();

        AlphabeticalAppsList alphabeticalAppsList = this.appsList;
        if (initialSetup) {
            List<AlphabeticalAppsList.AdapterItem> adapterItems = alphabeticalAppsList.getAdapterItems();
            Intrinsics.checkNotNullExpressionValue(adapterItems, "getAdapterItems(...)");
            List list = CollectionUtils2.filterNotNull((Iterable) adapterItems);
            groups.add(new TabGroup(list));
            return;
        }
        if (!((Boolean) chunkGroupsLazy.getValue()).booleanValue()) {
            return;
        }
        List<AlphabeticalAppsList.AdapterItem> adapterItems2 = alphabeticalAppsList.getAdapterItems();
        Intrinsics.checkNotNullExpressionValue(adapterItems2, "getAdapterItems(...)");
        List nonNullItems = CollectionUtils2.filterNotNull((Iterable) adapterItems2);
        Launcher launcher = this.launcher;
        // A page holds columns × rows items: a 5 × 6 grid gives 30, so 65 items become pages of
        // 30, 30 and 5.
        int items = launcher.getDeviceProfile().inv.numColumns * launcher.getDeviceProfile().inv.numRows;
        Iterable indexedItems = CollectionUtils2.withIndex((Iterable) nonNullItems);
        // A LinkedHashMap keeps page numbers in first-seen order, and because indexes rise, that
        // is page order.
        LinkedHashMap grouped = new LinkedHashMap();
        for (Object element : indexedItems) {
            Emission value = (Emission) element;
            // Item index divided by page size gives its page: index 29 maps to page 0, and 30 to
            // page 1. A grid with zero columns or rows makes this division throw.
            int line = value.position / items;
            Object groupList = grouped.get(Integer.valueOf(line));
            if (groupList == null) {
                groupList = new ArrayList();
                grouped.put(Integer.valueOf(line), groupList);
            }
            ((List) groupList).add(element);
        }
        Iterable separatedList = grouped.entrySet();
        Collection destination = new ArrayList(grouped.size());
        Iterator iterator = separatedList.iterator();
        while (iterator.hasNext()) {
            Iterable iterable = (Iterable) ((Map.Entry) iterator.next()).getValue();
            // Each page keeps only the items, dropping the indexes used for grouping.
            ArrayList mappedList = new ArrayList(IterableSizes.collectionSizeOrDefault(iterable, 10));
            for (Object item : iterable) {
                mappedList.add(((Emission) item).item);
            }
            destination.add(mappedList);
        }
        Iterator it = ((ArrayList) destination).iterator();
        while (it.hasNext()) {
            List list2 = (List) it.next();
            groups.add(new TabGroup(list2));
        }
    }
}

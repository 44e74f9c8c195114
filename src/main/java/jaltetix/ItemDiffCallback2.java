/*
 * A DiffUtil callback that compares an old and a new list of ListItem2 rows, so a list adapter can
 * update only the rows that changed.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public final class ItemDiffCallback2 extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;

    public ItemDiffCallback2(ArrayList arrayList, ArrayList arrayList2) {
        Intrinsics.checkNotNullParameter(arrayList, "old");
        this.oldItems = arrayList;
        this.newItems = arrayList2;
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        // Compares by reference, so an equal but rebuilt object counts as changed content and its
        // row is rebound.
        return this.oldItems.get(i) == this.newItems.get(i2);
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        List list = this.oldItems;
        ListItem2 listItem2 = (ListItem2) list.get(i);
        List list2 = this.newItems;
        ListItem2 listItem22 = (ListItem2) list2.get(i2);
        // Two app rows match when their activityInfo is equal, so an app keeps its row identity
        // even when its item object is recreated; every other pair falls back to equals, which
        // also accepts two nulls.
        if ((listItem2 instanceof LauncherAppItem) && (listItem22 instanceof LauncherAppItem)) {
            return Intrinsics.areEqual(((LauncherAppItem) listItem2).activityInfo, ((LauncherAppItem) listItem22).activityInfo);
        }
        return Intrinsics.areEqual(list.get(i), list2.get(i2));
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }
}

/*
 * Tells DiffUtil how to match and compare the entries of an old and a new list, so that only the
 * changed entries need updating.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ListDiffCallback extends DiffUtil.Callback {
    public final List newList;
    public final List oldList;

    public ListDiffCallback(List list, List list2) {
        Intrinsics.checkNotNullParameter(list, "oldList");
        Intrinsics.checkNotNullParameter(list2, "newList");
        this.oldList = list;
        this.newList = list2;
    }

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        // DiffUtil asks this only for pairs already matched by areItemsTheSame; it compares just
        // the elementType fields with ==, and casts both entries, so an entry that is not a
        // WpParentCategories throws.
        return ((WpParentCategories) oldList.get(i)).elementType == ((WpParentCategories) newList.get(i2)).elementType;
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        return Intrinsics.areEqual(oldList.get(i), newList.get(i2));
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }
}

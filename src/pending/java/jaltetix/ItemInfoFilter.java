/*
 * Predicate that checks each candidate against one fixed ItemInfo by calling
 * BgDataModel.matchesItem with the stored data model.
 */
package jaltetix;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.model.BgDataModel;

import java.util.function.Predicate;

public final class ItemInfoFilter implements Predicate {
    public final BgDataModel dataModel;
    public final ItemInfo item;

    public ItemInfoFilter(ItemInfo item, BgDataModel bgDataModel) {
        this.dataModel = bgDataModel;
        this.item = item;
    }

    @Override
    public final boolean test(Object t) {
        // A non-ItemInfo argument throws ClassCastException.
        return BgDataModel.matchesItem(dataModel, item,
                (ItemInfo) t);
    }
}

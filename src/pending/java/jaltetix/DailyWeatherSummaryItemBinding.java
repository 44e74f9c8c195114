/*
 * Binds a DailyWeatherSummaryItemData to a card holding an icon and four text views. Setters set
 * bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object lock and copies the item's values into the views. Bit 0x1 means the item changed and
 * 0x2 means everything must be redrawn, and either bit triggers the same full update.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.launcher3.R;
import com.welrovan.android.custom_view.AppCardView;
import com.welrovan.android.radarhome.presentation.models.DailyWeatherSummaryItemData;

public final class DailyWeatherSummaryItemBinding extends DailyWeatherSummaryBinding {
    /**
     * Adds the divider view to slot 6 of the bound-object array; this is filled once at class
     * load.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_divider, 6);
    }

    public long dirtyFlags = -1L;

    public DailyWeatherSummaryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Gathers the layout's views into a 7-slot array; slot 0 is the root card, and slots 1 to
        // 5 are handed to the base binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private DailyWeatherSummaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] boundObjects) {
        super(bindingComponent, root, (AppCompatImageView) boundObjects[1], (TextView) boundObjects[2], (TextView) boundObjects[4], (TextView) boundObjects[5], (TextView) boundObjects[3]);
        // The binding tags are cleared once the views have been collected into fields.
        this.icon.setTag(null);
        ((AppCardView) boundObjects[0]).setTag(null);
        this.dayText.setTag(null);
        this.highTempText.setTag(null);
        this.lowTempText.setTag(null);
        this.conditionText.setTag(null);
        setRootTag(root);
        // Sets the redraw-all bit so that the first executeBindings fills every view, even before
        // an item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1 bit, which changes nothing because 0x2 alone
            // triggers the same update.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6, the item, is accepted; any other id returns false and changes
        // nothing.
        if (6 == variableId) {
            setItem((DailyWeatherSummaryItemData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(DailyWeatherSummaryItemData item) {
        this.item = item;
        synchronized (this) {
            // OR keeps a pending 0x2 bit; right after invalidateAll, the flags become 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and cleared under the lock, so a setter that runs while the views
            // are being written sets fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        String itemSummary = null;
        String itemDay = null;
        DailyWeatherSummaryItemData item = this.item;
        String itemHighTempStr = null;
        int itemBigIconRes = 0;
        String itemLowTempStr = null;

        // With a null item every text value stays null and the icon resource id stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemSummary = item.getSummary();
                itemDay = item.getDay();
                itemHighTempStr = item.getHighTempStr();
                itemBigIconRes = item.getBigIconRes();
                itemLowTempStr = item.getLowTempStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setImageResource(itemBigIconRes);
            TextViewBindingAdapter.setText(this.dayText, itemDay);
            TextViewBindingAdapter.setText(this.highTempText, itemHighTempStr);
            TextViewBindingAdapter.setText(this.lowTempText, itemLowTempStr);
            TextViewBindingAdapter.setText(this.conditionText, itemSummary);
        }
    }
}

/*
 * Data binding for a row showing an icon, a value text and a time text taken from an
 * HourlyForecast2. setData stores the item, marks bit 1 dirty and asks for a rebind. invalidateAll
 * sets bit 2 so that a full refresh happens even with no data. executeBindings snapshots and
 * clears the flags under the lock, then copies the icon resource, unit label and time into the
 * views.
 */
package jaltetix;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AqiItemBinding extends ItemBindingBase2 {
    public long mDirtyFlags;

    public AqiItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root and the three bound views, so no id table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private AqiItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 1 are cast to the image and text views that the base class keeps as
        // fields.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.valueText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) return false;
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean unused = true;
        // 6 is the id of the data variable; any other id returns false so the caller knows it was
        // not consumed.
        if (6 != variableId) {
            return false;
        }
        setData((HourlyForecast2) variable);
        return unused;
    }

    @Override
    public final void setData(HourlyForecast2 variable) {
        this.mData = variable;
        synchronized (this) {
            // Bit 1 records a data change, while invalidateAll uses bit 2; executeBindings tests
            // mask 3 so that either one triggers an update.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int iconRes = 0;
        String time = null;
        String temp = null;
        // Reading and clearing the flags together means a change arriving during the view updates
        // sets fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HourlyForecast2 data = this.mData;
        // With a null item, the defaults stay in place (icon 0 and null texts), so a dirty pass
        // clears the views instead of skipping them.
        if ((dirtyFlags & 3L) != 0 && data != null) {
            iconRes = data.iconRes;
            time = data.time;
            temp = data.getSelectedUnitLabel();
        }
        if ((dirtyFlags & 3L) != 0) {
            this.icon.setImageResource(iconRes);
            TextViewBindingAdapter.setText(this.valueText, temp);
            TextViewBindingAdapter.setText(this.timeText, time);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Data binding for a radio-style list row that shows a RadarLayerUiModel as an icon, a checked
 * radio button and a text label. The constructor maps the five views of the layout, then calls
 * invalidateAll so the first executeBindings fills every view. setVariable stores a new model and
 * invalidateAll forces a refresh, and each sets a bit in mDirtyFlags. executeBindings reads and
 * clears those bits under the lock, then copies the model's fields into the views.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.launcher3.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RadioItemBinding extends WeatherCardBinding {
    /**
     * Adds the divider view, which has no binding expressions, at slot 4 so mapBindings still
     * finds it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits: 1 means a new model was set, 2 means a full refresh was requested, and 4 or 8
     * are set only inside executeBindings. Starting at all ones marks everything stale.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.divider, 4);
    }

    public RadioItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapViewBindings(bindingComponent, root));
    }

    private RadioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, and slots 1 to 4 are the icon, title text, radio
        // button and divider.
        super(bindingComponent, root, (View) bindings[4], (AppCompatImageView) bindings[1], (MaterialRadioButton) bindings[3], (AppCompatTextView) bindings[2]);
        ((AppCompatImageView) this.secondaryView).setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((MaterialRadioButton) this.subtitleView).setTag((Object) null);
        ((AppCompatTextView) this.titleView).setTag((Object) null);
        // The tag-clearing above must run before the root is tagged and the first rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] mapViewBindings(DataBindingComponent bindingComponent, View root) {
        // Walks the layout for 5 views, with no included layouts.
        return ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds);
    }

    @Override
    public final void executeBindings() {
        boolean z;
        int layerTextRes;
        String message;
        long mDirtyFlags2;
        synchronized (this) {
            // Copies and clears the flags together, so a change made while binding sets the flags
            // again and waits for the next pass.
            mDirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RadarLayerUiModel model = (RadarLayerUiModel) this.footerView;
        long j2 = mDirtyFlags2 & 3L;
        // Either bit 1 or bit 2 means the model's values must be read again.
        if (j2 != 0L) {
            if (model != null) {
                layerTextRes = model.layerText;
                z = model.isSelected;
            } else {
                // A null model binds as unselected with resource id 0.
                layerTextRes = 0;
                z = false;
            }
            if (j2 != 0L) {
                // Bit 8 or bit 4 records which icon field to read. For example, flags 1 with a
                // selected model become 9, so only selectedIcon is read and used.
                if (z) {
                    mDirtyFlags2 |= 8L;
                } else {
                    mDirtyFlags2 |= 4L;
                }
            }
            message = getRoot().getContext().getString(layerTextRes);
        } else {
            message = null;
            z = false;
        }
        int selectedIcon = ((8L & mDirtyFlags2) == 0L || model == null) ? 0 : model.selectedIcon;
        int icon = ((4L & mDirtyFlags2) == 0L || model == null) ? 0 : model.icon;
        int iconRes = (mDirtyFlags2 & 3L) != 0L ? (z ? selectedIcon : icon) : 0;
        // The views are touched only when bit 1 or 2 was set, so a pass with no changes leaves
        // them as they are.
        if ((mDirtyFlags2 & 3L) != 0L) {
            ((AppCompatImageView) this.secondaryView).setImageResource(iconRes);
            CompoundButtonBindingAdapter.setChecked((MaterialRadioButton) this.subtitleView, z);
            TextViewBindingAdapter.setText((AppCompatTextView) this.titleView, message);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 in place of OR-ing it in, which drops any other pending bits.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are watched, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 12, the row model, is accepted. Any other id returns false.
        if (12 != variableId) {
            return false;
        }
        this.footerView = (RadarLayerUiModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
        return true;
    }
}

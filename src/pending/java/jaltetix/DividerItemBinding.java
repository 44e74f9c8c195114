/*
 * Data binding for a list row with an icon, a label and a divider, bound to an IconLabelItem.
 * setVariable stores the item and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings
 * reads and clears the flags under the lock, then applies only what changed: text and icon when
 * either bit is set, and the root click listener when bit 2 is set.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.launcher3.R;

public final class DividerItemBinding extends ViewBindingBase implements ClickCallbackListener {
    public final ClickCallbackAdapter clickListener;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 3 of the mapped view array is the divider; slots 0 to 2 are the root layout, icon
        // and label, cast in the constructor below.
        viewIds.put(R.id.divider, 3);
    }

    public DividerItemBinding(DataBindingComponent component, View rootView) {
        // 4 is the size of the view array that mapBindings fills.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 4, null, viewIds));
    }

    private DividerItemBinding(DataBindingComponent component, View rootView, Object[] values) {
        super(component, rootView, (View) values[3], (AppCompatTextView) values[2], (ImageView) values[1]);
        // All bits start set; invalidateAll below narrows the flags to 2 and requests the first
        // rebind.
        this.dirtyFlags = -1L;
        ((AppCompatTextView) this.labelView).setTag(null);
        ((ImageView) this.iconView).setTag(null);
        this.rootLayout = (ConstraintLayout) values[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        // Created once and attached to the root only on a full rebind (bit 2).
        this.clickListener = new ClickCallbackAdapter(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With no item, the label is set to null and the icon to resource 0, which leaves the
        // ImageView with no drawable.
        int image = 0;
        String label = null;
        IconLabelItem item = (IconLabelItem) this.item;
        long itemDirty = dirty & 3;
        if (itemDirty != 0) {
            if (item != null) {
                image = item.iconRes;
                label = item.label;
            }
        }
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.labelView, label);
            final ImageView imageView = (ImageView) this.iconView;
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            imageView.setImageResource(image);
        }
        if ((dirty & 2) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object changedObject, int bindingId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 18 is the item; any other id returns false and changes nothing.
        if (18 == variableId) {
            this.item = (IconLabelItem) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
            return true;
        }
        return false;
    }
}

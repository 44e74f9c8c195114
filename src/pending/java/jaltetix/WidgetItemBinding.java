/*
 * Data binding for a widget list item that shows a WidgetItem's name in nameText and its preview
 * drawable in previewImage. dirtyFlags records what changed: bit 0x1 for the item and bit 0x2 for
 * a full invalidation. Setters set bits and request a rebind. executeBindings takes and clears the
 * bits under the lock before applying them to the views.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.launcher3.R;
import com.welrovan.android.custom_view.AppCardView;
import com.welrovan.android.radarhome.presentation.models.WidgetItem;

public final class WidgetItemBinding extends WidgetItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The add button maps to index 3 of the bindings array, which the private constructor
        // casts to AppCompatButton.
        sViewsWithIds.put(R.id.btn_add_widget, 3);
    }

    public long dirtyFlags = -1L;

    public WidgetItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the length of the bindings array, whose indexes 0 to 3 the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, WidgetItemBinding.sIncludes, WidgetItemBinding.sViewsWithIds));
    }

    private WidgetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[3], (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2]);
        ((AppCardView) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.previewImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes values to both views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-refresh
                // bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 20 is the only id accepted. Any other id returns false and leaves state unchanged.
        if (20 == variableId) {
            setWidgetItem((WidgetItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setWidgetItem(WidgetItem widgetItem) {
        this.widgetItem = widgetItem;
        synchronized(this) {
            // ORs in the item bit, keeping any pending invalidation bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null item, the name is set to null and the image resource to 0.
        int drawable = 0;
        WidgetItem widgetItem = this.widgetItem;
        String textValue = null;

        // 0x3 covers both bits, so a new item or invalidateAll refreshes both views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (widgetItem != null) {
                // read widgetItem.previewSrc
                drawable = widgetItem.getPreviewSrc();
                // read widgetItem.widgetName
                textValue = widgetItem.getWidgetName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, textValue);
            this.previewImage.setImageResource(drawable);
        }
    }

    /* flag mapping
        flag 0 (0x1L): widgetItem
        flag 1 (0x2L): null
    flag mapping end*/
}

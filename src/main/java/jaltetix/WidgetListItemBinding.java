/*
 * Binds one row of the widget gallery. setItem writes a WidgetItem's name and preview image
 * straight into two views found by id, and setVariable routes binding id 20 to it. The constructor
 * finds both views, links the binding to the root and calls invalidateAll, so a new binding starts
 * with a rebind pending. executeBindings clears one long flag, and invalidateAll sets it, both
 * under the binding's monitor.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.welrovan.android.radarhome.presentation.models.WidgetItem;
import com.android.launcher3.R;

/**
 * Binding of layout/widget_list_item. The layout has no views with ids.
 */
public final class WidgetListItemBinding extends ViewDataBinding {
    /** Read by WidgetListAdapter before inflating (the decompiled class-initialisation read). */
    public static final int classInit = 0;
    public long mDirtyFlags;
    /** The row's widget name and preview (WidgetListAdapter binds its item), bound by id. */
    public final TextView widgetName;
    public final ImageView widgetPreview;
    public WidgetItem item;

    public WidgetListItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The layout has no views with ids: only the root is mapped and untagged.
        mapBindings(component, root, 1, null, null);
        // findViewById returns null when the id is missing from the inflated layout, and setItem
        // would then throw on its first view call.
        widgetName = root.findViewById(R.id.widget_name);
        widgetPreview = root.findViewById(R.id.widget_preview);
        mDirtyFlags = -1L;
        // The plain tag is cleared before setRootTag stores this binding on the root, so
        // DataBindingUtil can later find the binding from the view.
        root.setTag(null);
        setRootTag(root);
        // Replaces the -1 set just above with 1, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (WidgetListItemBinding) inflateInternal(inflater, R.layout.widget_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetListItemBinding bind(@NonNull View view) {
        return (WidgetListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_list_item);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Shows [item]'s name and preview (binding variable "widget", BR id 20). */
    public void setItem(WidgetItem item) {
        this.item = item;
        // Views change here at once, not in executeBindings, which only clears the flag. A null
        // item is stored in the field first and then throws on getWidgetName.
        widgetName.setText(item.getWidgetName());
        widgetPreview.setImageResource(item.getPreviewSrc());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 20) {
            // Any other type passed under id 20 fails this cast with ClassCastException, and every
            // other id returns false.
            setItem((WidgetItem) variable);
            return true;
        }
        return false;
    }
}

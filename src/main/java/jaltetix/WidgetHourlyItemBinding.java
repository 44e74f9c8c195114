/*
 * Exposes the hourly item's icon, two text views and row layout as typed fields, and runs the
 * data-binding lifecycle for a layout with no variables. inflate and bind resolve
 * widget_hourly_item through the default component, and the constructor only stores the views it
 * is given. Pending state lives in mDirtyFlags: invalidateAll sets it to 1, executeBindings clears
 * it to 0 and hasPendingBindings reads it, each under the binding's own monitor.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/widget_hourly_item: the views the module mapper hands over.
 */
public final class WidgetHourlyItemBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Keys are view ids and values are small indices, 1 to 3 in insertion order, so view2 maps
        // to 1 and view1 to 2.
        sViewsWithIds.put(R.id.view2, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.view3, 3);
    }

    /**
     * Zero means nothing is pending, and any non-zero value means a rebind is owed.
     */
    public long mDirtyFlags;
    public final View rootView;
    public final ImageView view1;
    public final TextView view2;
    public final TextView view3;
    public final LinearLayout layout;

    public WidgetHourlyItemBinding(Object component, View root, ImageView view1, TextView view2, TextView view3, LinearLayout layout) {
        // A local field count of 0 means no observables are tracked, which is why onFieldChange
        // always returns false.
        super(component, root, 0);
        this.rootView = root;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.layout = layout;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static WidgetHourlyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetHourlyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (WidgetHourlyItemBinding) inflateInternal(inflater, R.layout.widget_hourly_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetHourlyItemBinding bind(@NonNull View view) {
        return (WidgetHourlyItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_hourly_item);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since the layout declares no variables.
        return false;
    }
}

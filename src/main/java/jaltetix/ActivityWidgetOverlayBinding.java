/*
 * Wraps the inflated activity_widget_overlay layout as a data binding with no variables. It holds
 * the list layout, the image and the constraint container, and passes the same three views to the
 * base. inflate and bind use the default component. A dirty flag, set by invalidateAll and cleared
 * by executeBindings, is what hasPendingBindings reports.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/activity_widget_overlay: the views the module mapper hands over (as LayoutBindingBase's
 * listLayout, icon and container, which WidgetOverlayActivity uses).
 */
public final class ActivityWidgetOverlayBinding extends LayoutBindingBase {
    /**
     * Filled once when the class loads: the id layout maps to index 1 and view1 maps to index 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.view1, 2);
    }

    /**
     * 0 means no rebind is pending; every write happens under this object's lock.
     */
    public long mDirtyFlags;
    public final View rootView;
    public final LinearLayout layout;
    public final AppCompatImageView view1;
    public final ConstraintLayout layout1;

    /**
     * The three views arrive already resolved, and this constructor stores them without looking
     * anything up.
     */
    public ActivityWidgetOverlayBinding(Object component, View root, LinearLayout layout, AppCompatImageView view1, ConstraintLayout layout1) {
        super(component, root, layout, view1, layout1);
        this.rootView = root;
        this.layout = layout;
        this.view1 = view1;
        this.layout1 = layout1;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static ActivityWidgetOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the new root is not attached to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWidgetOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityWidgetOverlayBinding) inflateInternal(inflater, R.layout.activity_widget_overlay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWidgetOverlayBinding bind(@NonNull View view) {
        return (ActivityWidgetOverlayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_widget_overlay);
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
            // Setting the flag before requestRebind keeps hasPendingBindings true until
            // executeBindings runs and clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so any id is rejected.
        return false;
    }
}

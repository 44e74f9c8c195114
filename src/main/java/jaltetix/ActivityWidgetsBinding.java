/*
 * Builds the binding for activity_widgets, where the root FrameLayout is the one view it keeps.
 * The constructor maps the root, replaces the root's layout tag with this binding, and marks the
 * binding dirty so a first rebind is requested. There are no variables or observed fields, so
 * executeBindings only clears the flag that hasPendingBindings reads.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/activity_widgets: its root is the container WidgetActivity puts the widget list in.
 */
public final class ActivityWidgetsBinding extends ViewDataBinding {
    public long mDirtyFlags;
    /**
     * This is the root itself; the constructor's cast throws ClassCastException if the layout's
     * root is not a FrameLayout.
     */
    public final android.widget.FrameLayout rootLayout;

    public ActivityWidgetsBinding(DataBindingComponent component, View root) {
        // Zero observed local fields, which is why onFieldChange never has anything to react to.
        super(component, root, 0);
        rootLayout = (android.widget.FrameLayout) root;
        // Only the root is mapped and untagged.
        mapBindings(component, root, 1, null, null);
        mDirtyFlags = -1L;
        // Clearing the tag first lets setRootTag store this binding on the root, so
        // DataBindingUtil.getBinding can find it from the view.
        root.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 with a rebind requested, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static ActivityWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWidgetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityWidgetsBinding) inflateInternal(inflater, R.layout.activity_widgets, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWidgetsBinding bind(@NonNull View view) {
        return (ActivityWidgetsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_widgets);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the only work is marking the binding clean.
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
        return false;
    }
}

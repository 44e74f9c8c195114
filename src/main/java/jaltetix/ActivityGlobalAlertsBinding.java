/*
 * Binds layout/activity_global_alerts by holding the root and a ConstraintLayout given by the
 * caller. Unlike the sibling bindings, its constructor neither maps views nor calls invalidateAll
 * or setRootTag. mDirtyFlags therefore starts at 0 and hasPendingBindings is false until
 * invalidateAll is called. It has no variables and no observed fields.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/activity_global_alerts: the views the module mapper hands over.
 */
public final class ActivityGlobalAlertsBinding extends ViewDataBinding {
    /**
     * Maps the container view's id to slot 1 of the binding's view array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
    }

    public long mDirtyFlags;
    /**
     * The same view the superclass returns from getRoot().
     */
    public final View rootView;
    public final ConstraintLayout layout;

    public ActivityGlobalAlertsBinding(Object component, View root, ConstraintLayout layout) {
        // 0 observable local fields, so onFieldChange is never consulted for this binding.
        super(component, root, 0);
        this.rootView = root;
        this.layout = layout;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static ActivityGlobalAlertsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGlobalAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityGlobalAlertsBinding) inflateInternal(inflater, R.layout.activity_global_alerts, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGlobalAlertsBinding bind(@NonNull View view) {
        // Cast assumes the data binding mapper builds this class for the activity_global_alerts
        // id.
        return (ActivityGlobalAlertsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_global_alerts);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing depends on variables, so executing only clears the pending flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays false after construction, because mDirtyFlags starts at 0 and nothing sets it
            // until invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released; it schedules executeBindings, which clears the flag
        // again.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false: there is no variable with that id.
        return false;
    }
}

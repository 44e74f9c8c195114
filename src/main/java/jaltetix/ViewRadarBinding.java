/*
 * Holds the radar layout's root and a ConstraintLayout supplied by the caller, with no variables
 * and no observed fields. The constructor only stores these two views; it neither tags the root
 * nor marks anything dirty, so mDirtyFlags stays 0 until invalidateAll. inflate and bind resolve
 * view_radar through the default component and cast the result.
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
 * Binding of layout/view_radar: the views the module mapper hands over.
 */
public final class ViewRadarBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Gives the five ids layout, view1, view2, barrier and group1 the slots 1 to 5 for a
        // mapping pass.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.group1, 5);
    }

    public long mDirtyFlags;
    public final View rootView;
    /**
     * Whatever ConstraintLayout the caller passes in; the constructor does not check it against
     * the root.
     */
    public final ConstraintLayout layout1;

    public ViewRadarBinding(Object component, View root, ConstraintLayout layout1) {
        super(component, root, 0);
        this.rootView = root;
        this.layout1 = layout1;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static ViewRadarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewRadarBinding) inflateInternal(inflater, R.layout.view_radar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRadarBinding bind(@NonNull View view) {
        return (ViewRadarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_radar);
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
        // Schedules executeBindings, which only zeroes the flag again because this binding has
        // nothing to copy into views.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused with false.
        return false;
    }
}

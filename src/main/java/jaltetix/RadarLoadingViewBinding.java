/*
 * Binding for the radar loading view: inflate or bind builds it through the default component, and
 * the constructor then stores the root and the constraint layout. Nothing is bound, so the only
 * state is the dirty flag that invalidateAll raises and executeBindings clears.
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
 * Binding of layout/radar_loading_view: the views the module mapper hands over.
 */
public final class RadarLoadingViewBinding extends ViewDataBinding {
    /**
     * Filled once when the class loads: view1 gets slot 1 and view2 gets slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.view2, 2);
    }

    public long mDirtyFlags;
    public final View rootView;
    public final ConstraintLayout layout;

    /**
     * The root is kept both by the base class and as rootView, and mDirtyFlags starts at 0, so
     * nothing is pending until invalidateAll runs.
     */
    public RadarLoadingViewBinding(Object component, View root, ConstraintLayout layout) {
        super(component, root, 0);
        this.rootView = root;
        this.layout = layout;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static RadarLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot true and a non-null root, the inflated view is added to that parent;
     * otherwise the caller must attach it.
     */
    @NonNull
    public static RadarLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (RadarLoadingViewBinding) inflateInternal(inflater, R.layout.radar_loading_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RadarLoadingViewBinding bind(@NonNull View view) {
        return (RadarLoadingViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.radar_loading_view);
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

    /**
     * The flag is set under the lock before requestRebind, so a hasPendingBindings call from
     * another thread sees the pending state once a rebind has been asked for.
     */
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

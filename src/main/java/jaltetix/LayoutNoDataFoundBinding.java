package jaltetix;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.android.launcher3.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/layout_no_data_found, which the mapper hands over as an array of root views; its
 * one view with an id is the "no location found" text (the location search hides or shows it).
 */
public final class LayoutNoDataFoundBinding extends ViewDataBinding {
    public long mDirtyFlags;
    public final View viewNoDataFound;

    public LayoutNoDataFoundBinding(DataBindingComponent component, View[] roots) {
        super(component, roots[0], 0);
        // The layout has no views with ids: only the roots are mapped and untagged.
        mapBindings(component, roots, 1, null, null);
        viewNoDataFound = roots[0].findViewById(R.id.view_no_data_found);
        mDirtyFlags = -1L;
        roots[0].setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    /** Binds an included copy of the layout by its root (the location search screen's include). */
    public static LayoutNoDataFoundBinding bind(View view) {
        return new LayoutNoDataFoundBinding(DataBindingUtil.getDefaultComponent(), new View[] {view});
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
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
        return false;
    }
}

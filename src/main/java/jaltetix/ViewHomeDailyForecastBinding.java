package jaltetix;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/view_home_daily_forecast, which the mapper hands over as an array of root views. It has no views with ids.
 */
public final class ViewHomeDailyForecastBinding extends ViewDataBinding {
    public long mDirtyFlags;

    public ViewHomeDailyForecastBinding(DataBindingComponent component, View[] roots) {
        super(component, roots[0], 0);
        // The layout has no views with ids: only the roots are mapped and untagged.
        mapBindings(component, roots, 1, null, null);
        mDirtyFlags = -1L;
        roots[0].setTag(null);
        setRootTag(roots);
        invalidateAll();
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

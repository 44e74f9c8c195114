/*
 * Binds the daily forecast card from an array of roots. The constructor finds the data, list and
 * shimmer views under roots[0] and passes them, with that root and the component, to
 * ShimmerListBinding. It then tags every root with this binding and schedules a rebind; a rebind
 * only clears mDirtyFlags.
 */
package jaltetix;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.android.launcher3.R;

/**
 * Binding of layout/view_home_daily_forecast: the feed's daily card (ShimmerListBinding): its day list, behind a shimmer
 * placeholder until the days are known.
 */
public final class ViewHomeDailyForecastBinding extends ShimmerListBinding {
    public long mDirtyFlags;

    public ViewHomeDailyForecastBinding(DataBindingComponent component, View[] roots) {
        // roots must hold at least one view; only roots[0] is searched, and an absent id passes
        // null up to the parent.
        super(roots[0], roots[0].findViewById(R.id.daily_data), roots[0].findViewById(R.id.daily_list), roots[0].findViewById(R.id.daily_shimmer), component);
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

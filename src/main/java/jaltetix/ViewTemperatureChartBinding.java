/*
 * Binds the view_temperature_chart layout through AppChartCardBinding, which receives the card and
 * its line chart; this class keeps only the root and the dirty flags. inflate uses this layout's
 * resource id with the default component. The binding holds no variables, so invalidateAll and
 * executeBindings only move mDirtyFlags between 1 and 0.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.android.launcher3.R;
import com.welrovan.android.custom_view.AppCardView;
import com.welrovan.android.radarhome.presentation.customview.AppLineChart;

/**
 * Binding of layout/view_temperature_chart: the card and its line chart.
 */
public final class ViewTemperatureChartBinding extends AppChartCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Pairs the lineChart id with index 1; the card has no entry.
        sViewsWithIds.put(R.id.lineChart, 1);
    }

    public long mDirtyFlags;
    public final View rootView;

    public ViewTemperatureChartBinding(Object component, View root, AppCardView cardView, AppLineChart lineChart) {
        super(component, root, cardView, lineChart);
        this.rootView = root;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static ViewTemperatureChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewTemperatureChartBinding) inflateInternal(inflater, R.layout.view_temperature_chart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
            // True between invalidateAll and the next executeBindings.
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
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

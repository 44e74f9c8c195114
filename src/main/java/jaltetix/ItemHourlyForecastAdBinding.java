/*
 * Binds the hourly list's ad item: the ad's FrameLayout goes to HourlyAdBinding, which this class
 * extends, and the root view is kept here. No variable or field is bound, so the dirty-flag cycle
 * only records that a rebind was asked for and clears that record on the next pass.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/item_hourly_forecast_ad: the views the module mapper hands over.
 */
public final class ItemHourlyForecastAdBinding extends HourlyAdBinding {

    /**
     * Starts at 0 because the constructor never calls invalidateAll, so no binding pass is pending
     * until something invalidates the binding.
     */
    public long mDirtyFlags;
    public final View rootView;

    public ItemHourlyForecastAdBinding(Object component, View root, FrameLayout layout) {
        super(component, root, layout);
        this.rootView = root;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the view itself.
     */
    @NonNull
    public static ItemHourlyForecastAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHourlyForecastAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemHourlyForecastAdBinding) inflateInternal(inflater, R.layout.item_hourly_forecast_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHourlyForecastAdBinding bind(@NonNull View view) {
        return (ItemHourlyForecastAdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hourly_forecast_ad);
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

    /**
     * Returns false for every variable id, because this binding accepts no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Wraps daily_forecast_sun's inflated view in a data binding and exposes its sun-and-moon view and
 * its sunrise and sunset texts as public fields for callers to fill. With no variables or observed
 * fields, the binding keeps only mDirtyFlags: the constructor marks it dirty, invalidateAll sets
 * it to 1 and requests a rebind, and executeBindings clears it without touching a view. Instances
 * come from inflate or bind, both of which use the default binding component.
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
 * Binding of layout/daily_forecast_sun, included by layout/fragment_daily_forecast. It has no views with ids.
 */
public final class DailyForecastSunBinding extends ViewDataBinding {
    public long mDirtyFlags;
    public final com.welrovan.android.radarhome.presentation.customview.SunMoonView sunMoonView;
    public final android.widget.TextView sunriseText;
    public final android.widget.TextView sunsetText;

    public DailyForecastSunBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Each lookup yields null when the inflated tree has no view with that id, and because the
        // fields are final they stay null.
        this.sunMoonView = root.findViewById(R.id.sun_moon_view);
        this.sunriseText = root.findViewById(R.id.sunrise_text);
        this.sunsetText = root.findViewById(R.id.sunset_text);
        // The layout has no views with ids: only the root is mapped and untagged.
        mapBindings(component, root, 1, null, null);
        // invalidateAll below overwrites this with 1 under the lock and requests the rebind.
        mDirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static DailyForecastSunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DailyForecastSunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DailyForecastSunBinding) inflateInternal(inflater, R.layout.daily_forecast_sun, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DailyForecastSunBinding bind(@NonNull View view) {
        return (DailyForecastSunBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.daily_forecast_sun);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Callers write to the text fields, not this method, so a rebind never resets the
            // sunrise or sunset text.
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
            // Locked because hasPendingBindings reads the flag and executeBindings clears it,
            // possibly on a thread other than the caller's.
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

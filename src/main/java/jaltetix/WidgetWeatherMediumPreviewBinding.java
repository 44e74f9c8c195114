/*
 * Wraps an inflated widget_weather_medium_preview layout, whose LinearLayout root is kept as both
 * rootView and layout, in a data binding that has no variables and observes no fields. Instances
 * come from the static inflate and bind methods through ViewDataBinding. The only state is a dirty
 * flag: invalidateAll sets it and executeBindings clears it.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/widget_weather_medium_preview: the views the module mapper hands over.
 */
public final class WidgetWeatherMediumPreviewBinding extends ViewDataBinding {

    public long mDirtyFlags;
    public final View rootView;
    public final LinearLayout layout;

    public WidgetWeatherMediumPreviewBinding(Object component, View root, LinearLayout layout) {
        // The 0 is the number of observable fields the base class tracks, which is why
        // onFieldChange can always answer false.
        super(component, root, 0);
        this.rootView = root;
        this.layout = layout;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static WidgetWeatherMediumPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToRoot false, so the root comes back detached and takes
        // no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetWeatherMediumPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (WidgetWeatherMediumPreviewBinding) inflateInternal(inflater, R.layout.widget_weather_medium_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetWeatherMediumPreviewBinding bind(@NonNull View view) {
        return (WidgetWeatherMediumPreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_weather_medium_preview);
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
            // Set before requestRebind so that the pass it schedules sees pending work:
            // hasPendingBindings stays true until executeBindings resets the flag to 0.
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

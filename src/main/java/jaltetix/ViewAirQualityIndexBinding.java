/*
 * Binds the feed's air-quality card. The constructor finds the meter, group, shimmer and value
 * views by id and hands them to the RadarWidgetBinding constructor. A dirty flag under the
 * object's lock tracks pending work: invalidateAll sets it and requests a rebind, executeBindings
 * only clears it, and hasPendingBindings reports whether it is set. setVariable and onFieldChange
 * accept nothing and return false.
 */
package jaltetix;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.android.launcher3.R;

/**
 * Binding of layout/view_air_quality_index: the feed's air-quality card (RadarWidgetBinding): the index meter and its value,
 * behind a shimmer placeholder until the value is known.
 */
public final class ViewAirQualityIndexBinding extends RadarWidgetBinding {
    public long mDirtyFlags;

    public ViewAirQualityIndexBinding(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.aqi_meter), root.findViewById(R.id.aqi_group), root.findViewById(R.id.aqi_shimmer),
                root.findViewById(R.id.aqi_value));
        // This all-bits start is replaced by 1 in invalidateAll below, which also requests the
        // first rebind.
        mDirtyFlags = -1L;
        // The root's layout tag is cleared once its views are found, and setRootTag then links the
        // root to this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static ViewAirQualityIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAirQualityIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id lets inflateInternal create this class for view_air_quality_index, and the
        // cast relies on that mapping.
        return (ViewAirQualityIndexBinding) inflateInternal(inflater, R.layout.view_air_quality_index, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewAirQualityIndexBinding bind(@NonNull View view) {
        return (ViewAirQualityIndexBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_air_quality_index);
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

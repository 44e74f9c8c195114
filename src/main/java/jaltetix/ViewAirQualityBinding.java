/*
 * Binds the air-quality meter layout. The constructor finds the nested meter binding, the level
 * button and the description text by id, and registers the nested binding as contained in this
 * one. A dirty flag tracks pending work under the object's lock: invalidateAll sets it and
 * requests a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports it. There are no variables or observed fields, so setVariable and onFieldChange return
 * false for every id.
 */
package jaltetix;

import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.welrovan.android.radarhome.presentation.customview.GlowButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.android.launcher3.R;

/**
 * Binding of layout/view_air_quality: the air-quality meter (AirQualityView): the meter with its needle, the level
 * button and the level's description.
 */
public final class ViewAirQualityBinding extends ViewDataBinding {
    /**
     * Nonzero while a rebind is pending, and the methods below change it under this object's lock.
     */
    public long mDirtyFlags;
    public final AqiMeterLayoutBinding imgvAqiThermometer1;
    public final GlowButton btnAqi;
    public final TextView txtvAQIDescription;


    public ViewAirQualityBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.imgvAqiThermometer1 = DataBindingUtil.bind(root.findViewById(R.id.aqi_meter));
        this.btnAqi = root.findViewById(R.id.btn_aqi);
        this.txtvAQIDescription = root.findViewById(R.id.txtv_aqi_description);
        // Marking the meter binding as contained routes its rebind requests through this binding.
        setContainedBinding(imgvAqiThermometer1);
        mDirtyFlags = -1L;
        // The inflated root's layout tag is cleared, and setRootTag then ties the root to this
        // binding so it can be found from the view later.
        root.setTag(null);
        setRootTag(root);
        // Replaces the all-bits start with the single flag 1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static ViewAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAirQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewAirQualityBinding) inflateInternal(inflater, R.layout.view_air_quality, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewAirQualityBinding bind(@NonNull View view) {
        return (ViewAirQualityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_air_quality);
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

package jaltetix;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

/**
 * The base of the air-pollution colours legend's bindings (layout/airpollution_bottom_sheet), written from
 * AirPollutionColorsSheet, which inflates it, and AirQualityLegendBinding (pending), which extends it.
 */
public abstract class LegendBindingBase extends ViewDataBinding {
    protected LegendBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static LegendBindingBase inflate(LayoutInflater inflater) {
        return (LegendBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.airpollution_bottom_sheet, null,
                false, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Binds the weather share sheet's views to a WeatherShareViewModel by hand and passes the views it
 * finds up to ForecastBinding's constructor. setViewModel stores the model, sets the dirty bit and
 * asks for a rebind. executeBindings then clears the bit and copies the model's texts into the
 * inherited view fields. A single bit stands for everything, so any change rewrites every text.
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
 * Binding of layout/fragment_weather_share_bottom_sheet: the weather share sheet (ForecastBinding): the card that is shared (the weather
 * image, place, temperature, high and low, sky and times) and the share button card.
 */
public final class FragmentWeatherShareBottomSheetBinding extends ForecastBinding {
    public long mDirtyFlags;

    public FragmentWeatherShareBottomSheetBinding(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.share_card), root.findViewById(R.id.share_image), root.findViewById(R.id.share_button_card),
                root.findViewById(R.id.share_city), root.findViewById(R.id.share_temperature), root.findViewById(R.id.share_max_temp),
                root.findViewById(R.id.share_min_temp), root.findViewById(R.id.share_weather_desc), root.findViewById(R.id.share_location_time),
                root.findViewById(R.id.share_last_updated));
        // Starts with every bit set so the binding counts as pending until invalidateAll narrows
        // the flags to 1 and schedules the first bind.
        mDirtyFlags = -1L;
        // Clears the plain layout tag that inflation left on the root, so setRootTag can record
        // this binding on it for later lookups.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static FragmentWeatherShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWeatherShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil builds the binding through the app's mapper for this layout id; the cast
        // holds only while the mapper returns this class for it.
        return (FragmentWeatherShareBottomSheetBinding) inflateInternal(inflater, R.layout.fragment_weather_share_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWeatherShareBottomSheetBinding bind(@NonNull View view) {
        return (FragmentWeatherShareBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_weather_share_bottom_sheet);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the model is read, so a setViewModel that
            // lands during this pass sets it again and schedules another bind.
            mDirtyFlags = 0L;
        }
        WeatherShareViewModel model = viewModel;
        // With no model, the views keep whatever text they already show.
        if (model != null) {
            subtitleText.setText(model.getCityName());
            temperatureText.setText(model.getTemperatureWithUnit());
            // The inherited field names don't match what they receive here: humidityText gets the
            // high, windText the low, pressureText the sky description, visibilityText the
            // location time and detailText the last update.
            humidityText.setText(model.getMaxTemp());
            windText.setText(model.getMinTemp());
            pressureText.setText(model.getWeatherDesc());
            visibilityText.setText(model.getLocationTime());
            detailText.setText(model.getLastUpdated());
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
        // Returns false for every id, so the model can only be set through setViewModel.
        return false;
    }

    @Override
    public void setViewModel(@Nullable WeatherShareViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORs in the single bit instead of overwriting, so a pending full invalidation stays
            // pending.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }
}

package jaltetix;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingComponent;

import com.android.launcher3.R;

/**
 * Binding of layout/fragment_settings (the radar settings screen) on the first commit's {@link PickerBinding}: its
 * app bar and toolbar, the temperature-unit row with the Celsius and Fahrenheit radios, the wind-speed and pressure
 * units, the theme group.
 */
public final class PickerBindingImpl extends PickerBinding {
    public long mDirtyFlags;

    public PickerBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.settings_app_bar), root.findViewById(R.id.settings_unit_content),
                root.findViewById(R.id.settings_unit_row), root.findViewById(R.id.theme_default), root.findViewById(R.id.theme_dark),
                root.findViewById(R.id.theme_light), root.findViewById(R.id.theme_radio_group),
                AppToolBarBinding.bind(root.findViewById(R.id.settings_toolbar)), root.findViewById(R.id.unit_fahrenheit),
                root.findViewById(R.id.unit_celsius));
        temperatureUnitTxt = root.findViewById(R.id.temperature_unit_txt);
        windSpeedUnit = root.findViewById(R.id.wind_speed_unit);
        pressureUnit = root.findViewById(R.id.pressure_unit);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The theme radio of the stored night mode is checked once bound: the group's listener takes that first
        // change as the screen's opening, and only later taps as choices.
        if (dirtyFlags != 0) {
            int mode = AppCompatDelegate.getDefaultNightMode();
            radioGroup.check(mode == AppCompatDelegate.MODE_NIGHT_YES ? R.id.theme_dark
                    : mode == AppCompatDelegate.MODE_NIGHT_NO ? R.id.theme_light : R.id.theme_default);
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

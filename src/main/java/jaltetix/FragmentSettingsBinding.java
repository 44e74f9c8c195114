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
 * Binding of layout/fragment_settings: the radar settings screen (its toolbar, the temperature-unit row, the
 * wind-speed and pressure units, the theme choice).
 */
public final class FragmentSettingsBinding extends ViewDataBinding {
    public long mDirtyFlags;
    public final AppToolBarBinding toolbarLayout;
    public final android.widget.LinearLayout toolbarContainer;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView temperatureUnitTxt;
    public final android.widget.TextView windSpeedUnit;
    public final android.widget.TextView pressureUnit;
    public final android.widget.RadioGroup radioGroup;

    public FragmentSettingsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The toolbar is the included app_tool_bar, bound by its own binding.
        toolbarLayout = AppToolBarBinding.bind(root.findViewById(R.id.settings_toolbar));
        toolbarContainer = root.findViewById(R.id.settings_unit_row);
        contentLayout = root.findViewById(R.id.settings_unit_content);
        temperatureUnitTxt = root.findViewById(R.id.temperature_unit_txt);
        windSpeedUnit = root.findViewById(R.id.wind_speed_unit);
        pressureUnit = root.findViewById(R.id.pressure_unit);
        radioGroup = root.findViewById(R.id.theme_radio_group);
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
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentSettingsBinding) inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        return (FragmentSettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings);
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

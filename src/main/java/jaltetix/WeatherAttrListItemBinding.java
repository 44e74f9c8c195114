/*
 * Binds one WeatherAttribute to a cell's icon, label and value views through the data-binding
 * machinery. setWeatherAttribute stores the attribute, marks the binding dirty and asks for a
 * rebind. executeBindings later clears the flag and copies the attribute into the views.
 * mDirtyFlags is shared between these methods and is only touched while synchronized on the
 * binding.
 */
package jaltetix;

import com.welrovan.android.radarhome.presentation.models.WeatherAttribute;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.android.launcher3.R;

/**
 * Binding of layout/weather_attr_list_item: one weather attribute cell (WeatherAttributeBinding): icon, label and value.
 */
public final class WeatherAttrListItemBinding extends WeatherAttributeBinding {
    /**
     * Non-zero means a rebind is pending. The constructor starts it at -1, and invalidateAll then
     * sets it to 1.
     */
    public long mDirtyFlags;

    public WeatherAttrListItemBinding(DataBindingComponent component, View root) {
        // The four views are found by id in the given root and passed positionally to the base
        // class, so their order must match its parameters.
        super(component, root, root.findViewById(R.id.attr_divider), root.findViewById(R.id.attr_icon), root.findViewById(R.id.attr_label),
                root.findViewById(R.id.attr_value));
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
    public static WeatherAttrListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherAttrListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (WeatherAttrListItemBinding) inflateInternal(inflater, R.layout.weather_attr_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WeatherAttrListItemBinding bind(@NonNull View view) {
        return (WeatherAttrListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.weather_attr_list_item);
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the attribute is read, so a set that arrives during binding
        // marks the binding dirty again instead of being lost.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        WeatherAttribute attribute = weatherAttribute;
        // A null attribute leaves the views as they were. An icon of 0, which is no valid resource
        // id, keeps the current image.
        if (attribute != null) {
            if (attribute.getIcon() != 0) {
                icon.setImageResource(attribute.getIcon());
            }
            label.setText(attribute.getName());
            value.setText(attribute.getValue());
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
        // Returns false for any id, so the attribute can only be set through setWeatherAttribute.
        return false;
    }

    @Override
    public void setWeatherAttribute(@Nullable WeatherAttribute weatherAttribute) {
        this.weatherAttribute = weatherAttribute;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }
}

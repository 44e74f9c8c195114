/*
 * Abstract data binding for a row that shows one WeatherAttribute with a divider, an icon, a label
 * and a value view. Subclasses implement setWeatherAttribute to take the model and refresh those
 * views.
 */
package jaltetix;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.welrovan.android.radarhome.presentation.models.WeatherAttribute;

public abstract class WeatherAttributeBinding extends ViewDataBinding {
    public static final int STABILITY;
    public final View divider;
    public final AppCompatImageView icon;
    public final TextView label;
    public final TextView value;
    public WeatherAttribute weatherAttribute;

    static {
        STABILITY = 0;
    }

    public WeatherAttributeBinding(Object obj, View view, View divider, AppCompatImageView icon, TextView label, TextView value) {
        // The trailing 0 tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.divider = divider;
        this.icon = icon;
        this.label = label;
        this.value = value;
    }

    public abstract void setWeatherAttribute(WeatherAttribute weatherAttribute);
}

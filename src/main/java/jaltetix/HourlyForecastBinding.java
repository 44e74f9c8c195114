/*
 * Data-binding base for an hourly forecast item. It keeps final references to the icon, label,
 * value and unit text views and four AttributeView rows, and holds the bound HourlyForecast in
 * forecast, which is set through the abstract setForecast.
 */
package jaltetix;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welrovan.android.radarhome.presentation.customview.AttributeView;
import com.welrovan.android.radarhome.presentation.models.HourlyForecast;

public abstract class HourlyForecastBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final AppCompatImageView iconView;

    public final AppCompatTextView labelView;

    public final AppCompatTextView valueView;

    public final AppCompatTextView unitView;

    public final AttributeView windView;

    public final AttributeView humidityView;

    public final AttributeView feelsLikeView;

    public final AttributeView precipitationView;

    public HourlyForecast forecast;

    public HourlyForecastBinding(Object obj, View view, AppCompatImageView iconView, AppCompatTextView labelView, AppCompatTextView valueView, AppCompatTextView unitView, AttributeView windView, AttributeView humidityView, AttributeView feelsLikeView, AttributeView precipitationView) {
        // The third ViewDataBinding argument is the local field count, so 0 means this binding
        // observes no fields of its own.
        super(obj, view, 0);
        this.iconView = iconView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.windView = windView;
        this.humidityView = humidityView;
        this.feelsLikeView = feelsLikeView;
        this.precipitationView = precipitationView;
    }

    /**
     * Subclasses implement this to store and apply the forecast, because the abstract base does
     * neither.
     */
    public abstract void setForecast(HourlyForecast forecast);
}

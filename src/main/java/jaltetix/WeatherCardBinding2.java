/*
 * Holds the views of one daily forecast card (an icon and four text views) and the
 * DailyWeatherSummaryItem shown in them. The static inflate builds the concrete
 * WeatherItemBinding, and subclasses copy the item into the views in bindViewModel.
 */
package jaltetix;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class WeatherCardBinding2 extends ViewDataBinding {
    public final AppCompatImageView icon;

    public final AppCompatTextView location;

    public final AppCompatTextView summary;

    public final AppCompatTextView temperature;

    public final AppCompatTextView description;

    public DailyWeatherSummaryItem viewModel;
    public static final int flags = 0;

    /**
     * The text views are assigned in the order temperature, summary, location, description, not in
     * field order, so callers must pass them in that order.
     */
    public WeatherCardBinding2(Object obj, View view, AppCompatImageView imageView, AppCompatTextView txt2, AppCompatTextView txt3, AppCompatTextView txt4, AppCompatTextView txt5) {
        super(obj, view, flags);
        this.icon = imageView;
        this.temperature = txt2;
        this.summary = txt3;
        this.location = txt4;
        this.description = txt5;
    }

    public abstract void bindViewModel(DailyWeatherSummaryItem obj);

    /** Inflates res/layout/sdk_daily_forecast_item.xml into its concrete binding. */
    public static WeatherCardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // This skips DataBindingUtil. LayoutInflater.inflate returns the item's root only when
        // attach is false or parent is null; otherwise it returns parent, which then becomes the
        // binding's view.
        return new WeatherItemBinding(null, inflater.inflate(com.android.launcher3.R.layout.sdk_daily_forecast_item, parent, attach));
    }
}

/*
 * Binds one row of an hourly forecast list, which is either a forecast entry or a section title.
 * The constructor that is used fixes viewType (0 for HourlyForecastBinding, 1 for
 * HourlyTitleBinding) and keeps the binding. Later, bind casts both the binding and the item by
 * that type, so the adapter must pass items that match the holder it created. Forecast rows fill
 * four attribute views, and title rows only set text.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welrovan.android.radarhome.presentation.customview.AttributeView;
import com.welrovan.android.radarhome.presentation.models.BaseHourlyItem;
import com.welrovan.android.radarhome.presentation.models.HourlyForecast;
import com.welrovan.android.radarhome.presentation.models.HourlyTitleItem;
import com.welrovan.android.radarhome.presentation.models.OtherWeatherAttribute;
import com.welrovan.android.radarhome.presentation.models.WeatherAttribute;

public final class HourlyForecastViewHolder extends HourlyViewHolder {
    /**
     * 0 marks forecast rows and 1 marks title rows. bind treats any value other than 0 as a title.
     */
    public final int viewType;
    public final ViewDataBinding binding;

    public HourlyForecastViewHolder(HourlyForecastBinding hourlyForecastBinding) {
        super(rootOf(hourlyForecastBinding));
        this.viewType = 0;
        this.binding = hourlyForecastBinding;
    }

    /**
     * Gets the root view as an argument expression, because a constructor cannot run statements
     * before its super call. A null root throws NullPointerException at the check.
     */
    private static View rootOf(ViewDataBinding binding) {
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public HourlyForecastViewHolder(HourlyTitleBinding hourlyTitleBinding) {
        super(rootOf(hourlyTitleBinding));
        this.viewType = 1;
        this.binding = hourlyTitleBinding;
    }

    @Override
    public final void bind(BaseHourlyItem baseHourlyItem) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(baseHourlyItem, "baseHourlyItem");
                // A title item that reaches a forecast holder fails here with ClassCastException.
                HourlyForecast hourlyForecast = (HourlyForecast) baseHourlyItem;
                HourlyForecastBinding hourlyForecastBinding = (HourlyForecastBinding) this.binding;
                // Hands the whole forecast to the data-binding layout. The attribute views below
                // are filled by hand.
                hourlyForecastBinding.setForecast(hourlyForecast);
                WeatherAttribute attrFeelsLike = hourlyForecast.getAttrFeelsLike();
                // Feels-like, humidity and precipitation are optional. When one is null its view
                // is hidden so a recycled holder does not keep whatever it last showed.
                if (attrFeelsLike != null) {
                    int name = attrFeelsLike.getName();
                    String value = attrFeelsLike.getValue();
                    int defaultStyle = AttributeView.DEFAULT_STYLE;
                    // The third argument is true for the three optional attributes and false for
                    // wind below.
                    hourlyForecastBinding.feelsLikeView.setContent(name, value, true);
                    hourlyForecastBinding.feelsLikeView.setVisibility(View.VISIBLE);
                } else {
                    hourlyForecastBinding.feelsLikeView.setVisibility(View.GONE);
                }
                WeatherAttribute attrHumidity = hourlyForecast.getAttrHumidity();
                if (attrHumidity != null) {
                    int name2 = attrHumidity.getName();
                    String value2 = attrHumidity.getValue();
                    int defaultStyle = AttributeView.DEFAULT_STYLE;
                    hourlyForecastBinding.humidityView.setContent(name2, value2, true);
                    hourlyForecastBinding.humidityView.setVisibility(View.VISIBLE);
                } else {
                    hourlyForecastBinding.humidityView.setVisibility(View.GONE);
                }
                OtherWeatherAttribute attrPrecipitation = hourlyForecast.getAttrPrecipitation();
                if (attrPrecipitation != null) {
                    int name3 = attrPrecipitation.getName();
                    String value3 = attrPrecipitation.getValue();
                    int defaultStyle = AttributeView.DEFAULT_STYLE;
                    hourlyForecastBinding.precipitationView.setContent(name3, value3, true);
                    hourlyForecastBinding.precipitationView.setVisibility(View.VISIBLE);
                } else {
                    hourlyForecastBinding.precipitationView.setVisibility(View.GONE);
                }
                // Wind has no null branch, so its view is never hidden, and a null attribute
                // throws NullPointerException on the next line.
                OtherWeatherAttribute attrWind = hourlyForecast.getAttrWind();
                hourlyForecastBinding.windView.setContent(attrWind.getName(), attrWind.getValue(), false);
                return;
            // Any viewType other than 0 ends up here and binds the item as a title.
            default:
                Intrinsics.checkNotNullParameter(baseHourlyItem, "baseHourlyItem");
                ((HourlyTitleBinding) this.binding).titleView.setText(((HourlyTitleItem) baseHourlyItem).getTitle());
                return;
        }
    }
}

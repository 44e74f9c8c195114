/*
 * Holds a weather info card's views so callers can read them as fields: the root, the last-update
 * group, the image and text views for condition and temperatures, and the attribute cells. The
 * views arrive already found, and the constructor only stores them.
 */
package jaltetix;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.app.android.weathersdk.ui.customview.WeatherAttributeView;

/** View binding of layout/view_weather_info, which DeferredAction 18 inflates into a WeatherInfoView. */
public final class WeatherInfoBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so the
     * last-update views can be shown or hidden in one call.
     */
    public final Group groupLastUpdate;
    public final AppCompatImageView background;
    public final AppCompatImageView reload;
    public final AppCompatImageView weatherType;
    public final AppCompatTextView condition;
    public final TextView lastUpdated;
    public final AppCompatTextView maxTemp;
    public final AppCompatTextView minTemp;
    public final AppCompatTextView temperature;
    public final WeatherAttributeView cloudCover;
    public final WeatherAttributeView feelsLike;
    public final WeatherAttributeView humidity;
    public final WeatherAttributeView windSpeed;

    /**
     * The parameters are positional and several share a type, so swapping two, such as maxTemp and
     * minTemp, still compiles but binds the wrong views.
     */
    public WeatherInfoBinding2(ConstraintLayout rootView, Group groupLastUpdate, AppCompatImageView background,
            AppCompatImageView reload, AppCompatImageView weatherType, AppCompatTextView condition, TextView lastUpdated,
            AppCompatTextView maxTemp, AppCompatTextView minTemp, AppCompatTextView temperature,
            WeatherAttributeView cloudCover, WeatherAttributeView feelsLike, WeatherAttributeView humidity,
            WeatherAttributeView windSpeed) {
        this.rootView = rootView;
        this.groupLastUpdate = groupLastUpdate;
        this.background = background;
        this.reload = reload;
        this.weatherType = weatherType;
        this.condition = condition;
        this.lastUpdated = lastUpdated;
        this.maxTemp = maxTemp;
        this.minTemp = minTemp;
        this.temperature = temperature;
        // The attribute cells are only stored here. Nothing in this binding fills their contents.
        this.cloudCover = cloudCover;
        this.feelsLike = feelsLike;
        this.humidity = humidity;
        this.windSpeed = windSpeed;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

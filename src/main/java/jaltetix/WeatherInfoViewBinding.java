/*
 * Inflates a merge layout into a given parent, then finds the info view's icons, texts, attribute
 * cells and refresh controls by id under that parent. A merge layout has no root of its own, so
 * the parent itself becomes the binding's root.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.lorrovia.app.android.weathersdk.ui.customview.WeatherAttributeView;

/**
 * View binding of the weathersdk WeatherInfoView (res/layout/sdk_weather_info_view.xml, a merge layout).
 * Named apart from radarhome's data binding WeatherInfoBinding.
 */
public final class WeatherInfoViewBinding implements ViewBinding {
    private final View rootView;
    public final AppCompatImageView weatherIcon;
    public final AppCompatImageView statusIcon;
    public final AppCompatTextView dividerText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView cityText;
    public final WeatherAttributeView humidityAttr;
    public final WeatherAttributeView pressureAttr;
    public final WeatherAttributeView windAttr;
    public final WeatherAttributeView visibilityAttr;
    public final AppCompatTextView lastUpdatedText;
    public final AppCompatImageView refreshIcon;
    /**
     * References the last-update views so that their visibility can be set together.
     */
    public final Group groupLastUpdate;

    /**
     * Each lookup searches the whole parent, so an id that also appears elsewhere under it may
     * resolve to that other view first.
     */
    private WeatherInfoViewBinding(View root) {
        rootView = root;
        weatherIcon = root.findViewById(R.id.weather_icon);
        statusIcon = root.findViewById(R.id.status_icon);
        dividerText = root.findViewById(R.id.divider_text);
        statusText = root.findViewById(R.id.status_text);
        dateText = root.findViewById(R.id.date_text);
        cityText = root.findViewById(R.id.city_text);
        humidityAttr = root.findViewById(R.id.humidity_attr);
        pressureAttr = root.findViewById(R.id.pressure_attr);
        windAttr = root.findViewById(R.id.wind_attr);
        visibilityAttr = root.findViewById(R.id.visibility_attr);
        lastUpdatedText = root.findViewById(R.id.last_updated_text);
        refreshIcon = root.findViewById(R.id.refresh_icon);
        groupLastUpdate = root.findViewById(R.id.group_last_update);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WeatherInfoViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflating a merge layout needs a non-null parent and attaches to it, so the inflated
        // return value is not kept and the parent is used instead.
        inflater.inflate(R.layout.sdk_weather_info_view, parent);
        return new WeatherInfoViewBinding(parent);
    }
}

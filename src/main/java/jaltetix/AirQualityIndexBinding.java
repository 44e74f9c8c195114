/*
 * Binds the air-quality card layout by finding its card, AQI text and AirQualityView under a given
 * root. bind fails fast with a NullPointerException naming the root's resource when any of the
 * three views is absent. getRoot returns the view that was passed in.
 */
package jaltetix;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.lorrovia.app.android.weathersdk.ui.customview.AirQualityView;

/** View binding of the weather screen's air-quality card (res/layout/sdk_air_quality_index.xml). */
public final class AirQualityIndexBinding implements ViewBinding {
    private final View rootView;
    public final View card;
    public final AppCompatTextView aqiText;
    public final AirQualityView airQualityView;

    /**
     * The constructor is private, so bind is the only way to obtain an instance.
     */
    private AirQualityIndexBinding(View rootView, View card, AppCompatTextView aqiText, AirQualityView airQualityView) {
        this.rootView = rootView;
        this.card = card;
        this.aqiText = aqiText;
        this.airQualityView = airQualityView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AirQualityIndexBinding bind(View view) {
        View card = ViewBindings.findChildViewById(view, R.id.aqi_card);
        AppCompatTextView aqiText = ViewBindings.findChildViewById(view, R.id.aqi_text);
        AirQualityView airQualityView = ViewBindings.findChildViewById(view, R.id.air_quality_view);
        // All three views are required; one missing child aborts the bind instead of yielding a
        // binding with null fields.
        if (card == null || aqiText == null || airQualityView == null) {
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(view.getId()));
        }
        return new AirQualityIndexBinding(view, card, aqiText, airQualityView);
    }
}

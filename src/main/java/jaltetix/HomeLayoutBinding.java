/*
 * Holds direct references to the views of one home screen layout so callers reach them without
 * repeated lookups. The constructor only stores each argument in its field; nothing is inflated,
 * checked or wired here, so whoever builds it must pass views already found under the root.
 * getRoot returns the ConstraintLayout that contains the rest.
 */
package jaltetix;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.app.android.weathersdk.ui.customview.HomeDailyForecastView;
import com.lorrovia.app.android.weathersdk.ui.customview.HomeHourlyForecastView;
import com.lorrovia.app.android.weathersdk.ui.customview.WeatherInfoView;

public final class HomeLayoutBinding implements ViewBinding {
    /**
     * currentConditions, toolbar and headerInfo hold other binding objects rather than views, so
     * their views are reached through those bindings.
     */
    public final AirQualityIndexBinding currentConditions;
    public final HomeDailyForecastView dailyForecastView;
    public final HomeHourlyForecastView hourlyForecastView;
    public final FrameLayout adContainer;
    public final AppCompatImageView backgroundImage;
    public final NoInternetBinding toolbar;
    public final SunMoonBinding headerInfo;
    public final ConstraintLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final FrameLayout weatherContainer;
    public final AppCompatTextView titleText;
    public final WeatherInfoView weatherInfoView;

    /**
     * Arguments are positional and two share the FrameLayout type: the first becomes adContainer
     * and the second weatherContainer, so swapping them compiles but binds the wrong container.
     */
    public HomeLayoutBinding(ConstraintLayout constraintLayout, AirQualityIndexBinding airQualityIndexBinding, HomeDailyForecastView homeDailyForecastView, HomeHourlyForecastView homeHourlyForecastView, FrameLayout frameLayout, AppCompatImageView appCompatImageView, NoInternetBinding noInternetBinding, SunMoonBinding sunMoonBinding, SwipeRefreshLayout swipeRefreshLayout, FrameLayout frameLayout2, AppCompatTextView appCompatTextView, WeatherInfoView weatherInfoView) {
        this.rootView = constraintLayout;
        this.currentConditions = airQualityIndexBinding;
        this.dailyForecastView = homeDailyForecastView;
        this.hourlyForecastView = homeHourlyForecastView;
        this.adContainer = frameLayout;
        this.backgroundImage = appCompatImageView;
        this.toolbar = noInternetBinding;
        this.headerInfo = sunMoonBinding;
        this.swipeRefresh = swipeRefreshLayout;
        this.weatherContainer = frameLayout2;
        this.titleText = appCompatTextView;
        this.weatherInfoView = weatherInfoView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
